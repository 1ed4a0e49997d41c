/*
 * Holds the views of one word row for WordListAdapter, with a second constructor for rows that
 * show only a premium image.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatix.vocabjugad.R;

public final class WordViewHolder extends RecyclerView.ViewHolder {
    public TextView title, partOfSpeech, meaning, keyword, skd, synonym, antonym, usages, serialNo;
    public ImageView image, favButton, copyButton, speakButton, premiumImage;

    public WordViewHolder(WordListAdapter adapter, View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.word_title);
        partOfSpeech = itemView.findViewById(R.id.word_tpos);
        meaning = itemView.findViewById(R.id.word_meaning);
        keyword = itemView.findViewById(R.id.word_keyword);
        skd = itemView.findViewById(R.id.word_skd);
        synonym = itemView.findViewById(R.id.word_synonym);
        antonym = itemView.findViewById(R.id.word_antonym);
        usages = itemView.findViewById(R.id.word_usages);
        image = itemView.findViewById(R.id.word_image);
        favButton = itemView.findViewById(R.id.ivFav);
        copyButton = itemView.findViewById(R.id.ivCopy);
        speakButton = itemView.findViewById(R.id.ivSpeak);

        // serialNo is looked up and made visible only when the adapter's showSerialNumbers is set;
        // otherwise it stays null, so callers must check it before use.
        if (adapter.showSerialNumbers) {
            serialNo = itemView.findViewById(R.id.word_serial_no);
            serialNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This constructor binds premiumImage alone and leaves every other view field null.
     */
    public WordViewHolder(View itemView) {
        super(itemView);
        premiumImage = itemView.findViewById(R.id.premium_image);
    }
}
