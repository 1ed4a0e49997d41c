/*
 * Flips a word's saved flag in the database by its id, then reloads the flagged words and redraws
 * the whole adapter. kind is stored, but onClick behaves the same for every kind.
 */
package app.main;

import android.view.View;

/**
 * Click on a word row; kind 0: the star of a WordViewHolder row saves or unsaves the word.
 */
public final class ClickHandler implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int wordId;
    public final int kind;

    public ClickHandler(WordListAdapter adapter, int wordId, int kind) {
        this.adapter = adapter;
        this.wordId = wordId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The toggle runs first so that the reload and the rebind both read the new state.
        WordDatabase.toggleFlag(wordId);
        // The saved list picks up the change; the rebind reads the new flag for the star.
        adapter.viewModel.loadFlaggedWords();
        adapter.notifyDataSetChanged();
    }
}
