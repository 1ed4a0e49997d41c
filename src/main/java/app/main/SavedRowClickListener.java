/*
 * Handles two row clicks, chosen by mode. Mode 0 toggles the word's flag in the database and
 * reloads the words. Any other mode finds the word's index in the view model's list, posts it as
 * the selection and, inside a WelcomeMarker activity, moves the Welcome pager to page 1.
 */
package app.main;

import android.view.View;

import com.callatix.vocabjugad.Welcome;

import java.util.List;

public final class SavedRowClickListener implements View.OnClickListener {
    public final int wordId;
    public final SavedWordsAdapter adapter;
    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.viewModel.database.toggleFlag(wordId);
                adapter.viewModel.reloadWords();
                break;

            default:
                SavedWordsFragment fragment = ((SavedWordsFragment) adapter.host);
                List words = fragment.viewModel.words.getValue();
                // pos stays -1 when the list is null or the id is not in it, and -1 is still
                // posted.
                int pos = -1;
                if (words != null) {
                    for (int i = 0; i < words.size(); i++) {
                        if (((Word) words.get(i)).id == wordId) {
                            pos = i;
                            break;
                        }
                    }
                }
                // postValue hands the value to observers later on the main thread, not during this
                // call.
                fragment.viewModel.selectedPosition.postValue(pos);
                if (fragment.getActivity() instanceof WelcomeMarker) {
                    Welcome.viewPager.setCurrentItem(1, true);
                }
                break;

        }
    }

    public SavedRowClickListener(SavedWordsAdapter adapter, int wordId, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.wordId = wordId;
    }
}
