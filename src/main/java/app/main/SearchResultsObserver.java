/*
 * Observes a WordsFragment's view-model data and keeps its adapter in step with the search box.
 * Kind 0 receives the full word list, kind 1 receives search results, and any other kind receives
 * a position to scroll to. The first two kinds both check whether the search view holds non-empty
 * text, which decides whether a list is shown, replaced by a new search, or ignored.
 */
package app.main;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchResultsObserver implements Observer<Object> {
    public final int kind;
    public final WordsFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                List words = (List) value;
                SearchView searchView = this.owner.searchView;
                boolean hasQuery;
                if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }

                // While a query is typed, new full data re-runs the search rather than showing the
                // unfiltered list.
                if (hasQuery) {
                    this.owner.viewModel.searchWords(this.owner.searchView.getQuery().toString());
                } else {
                    WordListAdapter adapter = this.owner.adapter;
                    adapter.items = words;
                    adapter.searchQuery = "";
                    adapter.notifyDataSetChanged();
                }
                break;
            }

            case 1: {
                List words = (List) value;
                SearchView searchView = this.owner.searchView;
                boolean hasQuery;
                if (searchView != null && !searchView.getQuery().toString().isEmpty()) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }

                // Results that arrive after the query was cleared are ignored.
                if (hasQuery) {
                    WordListAdapter adapter = this.owner.adapter;
                    String query = this.owner.searchView.getQuery().toString();
                    adapter.items = words;
                    adapter.searchQuery = query;
                    adapter.notifyDataSetChanged();
                }
                break;
            }

            default: {
                Integer position = (Integer) value;

                if (position != null) {
                    // -1 means no scroll is pending. Posting -1 after scrolling stops a later
                    // re-delivery from scrolling again.
                    if (this.owner.wordsList != null && position != -1) {
                        this.owner.wordsList.scrollToPosition(position);
                        this.owner.viewModel.selectedPosition.postValue(-1);
                    }
                }
            }
        }

    }

    public SearchResultsObserver(WordsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
