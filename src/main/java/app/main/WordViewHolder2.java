/*
 * Caches one row's views for WordListAdapter so binding needs no lookups. Its two constructors fit
 * the two layouts the adapter inflates: the single-argument one serves the banner row, and the one
 * that takes the adapter serves word rows. Any field that the chosen constructor does not look up
 * stays null. A holder can therefore only be bound the way its layout was built for.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatix.vocabjugad.R;

// holder for the word cards of WordListAdapter when its viewType is not 0
public final class WordViewHolder2 extends RecyclerView.ViewHolder {

    public TextView serialNoText;
    public TextView titleText;
    public TextView partOfSpeechText;
    public TextView meaningText;
    public TextView keywordText;
    public TextView skdText;
    public TextView synonymText;
    public TextView antonymText;
    public TextView usagesText;

    public ImageView wordImage;
    public ImageView favoriteIcon;
    public ImageView copyIcon;
    public ImageView speakIcon;

    /**
     * Set only by the single-argument constructor, so it is null on word rows.
     */
    public ImageView premiumImage;


    public WordViewHolder2(View itemView) {
        super(itemView);
        premiumImage = itemView.findViewById(R.id.premium_image);

    }

    public WordViewHolder2(WordListAdapter wordListAdapter, View itemView) {
        super(itemView);
        // These ids come from single_row, which the adapter inflates for both holder variants.
        titleText = itemView.findViewById(R.id.word_title);
        partOfSpeechText = itemView.findViewById(R.id.word_tpos);
        meaningText = itemView.findViewById(R.id.word_meaning);
        keywordText = itemView.findViewById(R.id.word_keyword);
        skdText = itemView.findViewById(R.id.word_skd);
        synonymText = itemView.findViewById(R.id.word_synonym);
        antonymText = itemView.findViewById(R.id.word_antonym);
        usagesText = itemView.findViewById(R.id.word_usages);
        wordImage = itemView.findViewById(R.id.word_image);

        favoriteIcon = itemView.findViewById(R.id.ivFav);
        copyIcon = itemView.findViewById(R.id.ivCopy);
        speakIcon = itemView.findViewById(R.id.ivSpeak);

        // serialNoText is found and made visible only when serial numbers are enabled. Otherwise
        // it stays null, and onBindViewHolder() reads it only under the same
        // setting.
        if (wordListAdapter.showSerialNumbers) {
            serialNoText = itemView.findViewById(R.id.word_serial_no);
            serialNoText.setVisibility(View.VISIBLE);
        }
    }

}
