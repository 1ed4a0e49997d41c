/*
 * Toggles a word's bookmark: each click flips the stored flag for wordId through
 * activity.database, then swaps starView between the filled and the outline star. The icon follows
 * activity.isReady (true means filled), not the value toggleFlag stores, so isReady must start out
 * matching the word's flag.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;

import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.WordOfTheDay;

public final class StarToggleListener implements View.OnClickListener {
    public final WordOfTheDay activity;
    public final int wordId;
    public final ImageView starView;

    public StarToggleListener(WordOfTheDay activity, int wordId, ImageView starView) {
        this.activity = activity;
        this.wordId = wordId;
        this.starView = starView;
    }

    @Override
    public void onClick(View v) {
        activity.database.toggleFlag(wordId);

        if (activity.isReady) {
            starView.setImageResource(R.drawable.star_outline);
            activity.isReady = false;
        } else {
            starView.setImageResource(R.drawable.star);
            activity.isReady = true;
        }
    }
}
