package app.main;

import android.view.View;

/**
 * Star handler for WordViewHolder2 rows. It toggles the stored flag for wordId and reloads words
 * through the view model. It then removes the word at position and re-inserts it at the same index,
 * so the list keeps its size and order.
 */
public final class WordRemoveClickListener implements View.OnClickListener {

    public final WordListAdapter adapter;
    public final int wordId;
    public final int position;
    public final Word word;

    public WordRemoveClickListener(WordListAdapter adapter, int wordId, int position, Word word) {

        this.adapter = adapter;
        this.wordId = wordId;
        this.position = position;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
     WordDatabase.toggleFlag(wordId);
     adapter.viewModel.reloadWords();
     adapter.items.remove(position);
     adapter.notifyItemChanged(position);
     adapter.items.add(position,word);
     adapter.notifyDataSetChanged();
     adapter.notifyDataSetChanged();
        }
}
