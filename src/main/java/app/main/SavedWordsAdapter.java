/*
 * Binds saved words into rows. Each row shows the seven text fields of a Word, a filled or outline
 * star chosen from the word's flag in WordDatabase, and an image that Glide loads from the image
 * base URL. It also wires listeners for the star, copy, speak and go-to icons and for the row
 * body.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.Welcome;

import java.util.ArrayList;
import java.util.List;

public final class SavedWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   
    public final Welcome welcome = new Welcome();
    public final WordViewModel viewModel;
    public WordDatabase db;
    public final Context context;
    public List words;
    public final SearchQueryListener host;
    /**
     * It ends in "/src/img/", and each word's image field is appended to it to form the full URL.
     */
    public String imageBaseUrl;

    public SavedWordsAdapter(final Context ctx, ArrayList words, WordViewModel viewModel, SearchQueryListener host) {
        this.imageBaseUrl = "";
        this.viewModel = viewModel;
        this.context = ctx;
        this.words = words;
        this.imageBaseUrl = AppPrefs.getImageBaseUrl() + "/src/img/";
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder relies on db. A holder is always created before any bind, so db is set by then.
        db = WordDatabase.getInstance(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.single_row_saved, parent, false);
        return new WordViewHolder3(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowIndex) {
        WordViewHolder3 holder = (WordViewHolder3)viewHolder;
        int wordId = ((Word)words.get(rowIndex)).id;
        holder.titleView.setText(((Word)words.get(rowIndex)).title);
        holder.meaningView.setText(((Word)words.get(rowIndex)).meaning);
        holder.keywordView.setText(((Word)words.get(rowIndex)).keyword);
        holder.skdView.setText(((Word)words.get(rowIndex)).skd);
        holder.synonymView.setText(((Word)words.get(rowIndex)).synonym);
        holder.antonymView.setText(((Word)words.get(rowIndex)).antonym);
        holder.usagesView.setText(((Word)words.get(rowIndex)).usages);

        // Flag 0 means not saved. Any other value, which WordDatabase uses as the word's place in
        // the saved order, shows the filled star.
        int flag = db.getFlag(wordId);

        if (flag != 0) {
            holder.favoriteIcon.setImageResource(R.drawable.star);
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.star_outline);
        }

        // An image field of "cat.png" gives a URL ending in "/src/img/cat.png".
        String url = imageBaseUrl + ((Word)words.get(rowIndex)).image;
        Glide
          .with(context)
          .load(url)
          .centerCrop()
          .into(holder.imageView);

        // Mode 0 toggles the flag and reloads the words. The mode 1 listener on gotoIcon selects
        // the word and moves the Welcome pager to page 1.
        holder.favoriteIcon.setOnClickListener(new SavedRowClickListener(this, wordId, 0));

        // Resetting the alpha on every bind shows the icon opaque, whatever alpha a recycled
        // holder carried.
        holder.copyIcon.setAlpha(1f);
        // The copy listener gets the whole Word, while the speak listener gets only its title.
        holder.copyIcon.setOnClickListener(new CopyOrSpeakClickListener(this, (Word)words.get(rowIndex), holder, 4));
         
        holder.speakIcon.setOnClickListener(new CopyOrSpeakClickListener(this, ((Word)words.get(rowIndex)).title, holder, 5));
         
        holder.gotoIcon.setOnClickListener(new SavedRowClickListener(this, wordId, 1));
        holder.outerLayout.setOnClickListener(new androidx.appcompat.widget.WordClickListener(6, this, holder));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
