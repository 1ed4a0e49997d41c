/*
 * Looks up the fourteen child views of a saved-word row once per row view and keeps them in final
 * fields, so binding a recycled row needs no further lookups.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatix.vocabjugad.R;

public final class WordViewHolder3 extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView favoriteIcon;
    public final LinearLayout expandableLayout;
    public final ImageView speakIcon;
    public final ImageView gotoIcon;
    public final TextView meaningView;
    public final TextView titleView;
    public final ImageView copyIcon;
    public final LinearLayout outerLayout;
    public final TextView keywordView;
    public final TextView skdView;
    public final TextView synonymView;
    public final TextView antonymView;
    public final TextView usagesView;

    public WordViewHolder3(View itemView) {
        super(itemView);
        // The seven text fields match the Word fields that SavedWordsAdapter binds into them.
        titleView = itemView.findViewById(R.id.word_title);
        meaningView = itemView.findViewById(R.id.word_meaning);
        keywordView = itemView.findViewById(R.id.word_keyword);
        skdView = itemView.findViewById(R.id.word_skd);
        synonymView = itemView.findViewById(R.id.word_synonym);
        antonymView = itemView.findViewById(R.id.word_antonym);
        usagesView = itemView.findViewById(R.id.word_usages);
        // The image and the four icons are ImageViews. Glide loads into imageView, and the star
        // drawable is swapped in favoriteIcon.
        imageView = itemView.findViewById(R.id.word_image);
        // findViewById returns null for an id that is missing from the layout, and that failure
        // only shows later, when the field is used.
        favoriteIcon = itemView.findViewById(R.id.ivFav);
        copyIcon = itemView.findViewById(R.id.ivCopy);
        speakIcon = itemView.findViewById(R.id.ivSpeak);
        gotoIcon = itemView.findViewById(R.id.ivGoto);
        // Both layouts are LinearLayouts, and outerLayout receives the row click listener in
        // SavedWordsAdapter.
        expandableLayout = itemView.findViewById(R.id.ll_expandable);
        outerLayout = itemView.findViewById(R.id.fr_saved_ll_outer);
    }
}
