/*
 * Reacts to list updates for the saved-words screen in one of two roles, fixed by kind. With kind
 * 0 it takes the flagged-word list and decides what the fragment's recyclerView shows. With any
 * other kind it takes search results and feeds them to the shared adapter. Both roles read the
 * fragment's searchView query, so which list is displayed depends on whether text is typed.
 */
package app.main;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer<Object> {
  /**
   * 0 for the flagged-word list; any other value for search results.
   */
  public final int kind;
  public final SavedWordsFragment fragment;
  public final SavedWordsAdapter adapter;

  public ListObserver(SavedWordsFragment fragment, SavedWordsAdapter adapter, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object obj) {
    if (this.kind != 0) {
        List list = (List) obj;
        SearchView searchView = this.fragment.searchView;
        // only refresh while a search query is entered
        if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
            this.adapter.words = list;
            this.adapter.notifyDataSetChanged();
        }
        return;
    }

    List alFlaggedWords = (List) obj;
    SearchView searchView = fragment.searchView;
    // With a query typed, the search is run again through the view model instead of showing the
    // full list.
    if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
        fragment.viewModel.searchFlaggedWords(fragment.searchView.getQuery().toString());
    } else if (alFlaggedWords.size() < 1) {
        // The adapter is swapped only when a different one is set, so repeated empty updates don't
        // rebuild the blank row.
        if (!(fragment.recyclerView.getAdapter() instanceof BlankRowAdapter)) {
            BlankRowAdapter blankRowAdapter = new BlankRowAdapter(fragment.context);
            fragment.recyclerView.setAdapter(blankRowAdapter);
        }
    } else {
        if (!(fragment.recyclerView.getAdapter() instanceof SavedWordsAdapter)) {
            fragment.recyclerView.setAdapter(this.adapter);
        }
        this.adapter.words = alFlaggedWords;
        this.adapter.notifyDataSetChanged();
    }
  }
}
