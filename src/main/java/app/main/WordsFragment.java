package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatix.vocabjugad.R;

import viewmodel.ViewModelFactory;
import app.callbacks.ScreenOpenClickListener;

import java.util.ArrayList;

import net.sqlcipher.DatabaseUtils;

public class WordsFragment extends Fragment implements SearchView.OnQueryTextListener {

    public WordDatabase dbHelper;
    public RecyclerView wordsList;
    public WordViewModel viewModel;
    public WordListAdapter adapter;
    public SearchView searchView;
    public AppPrefs appPrefs;
    public static final int DEFAULT_MODE = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout depends on the row count of "wordstable" when the view is built. An empty
        // table gets the blank layout, whose button is the only control; otherwise the list layout
        // is used.
        if (DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable") < 1L) {
            final View v = inflater.inflate(R.layout.blank_words_layout, container, false);
            Button gotoDBbuild = v.findViewById(R.id.button_noWords_gotoDBbuild);
            gotoDBbuild.setOnClickListener(new ScreenOpenClickListener(this, 3));
            return v;
        } else {
            View v = inflater.inflate(R.layout.fragment_words, container, false);
            return v;

        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if ((searchView != null) && !searchView.getQuery().toString().isEmpty()) {
            searchView.setQuery("", true);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        final MenuItem miSearch = menu.findItem(R.id.action_search);
        miSearch.setVisible(true);
        searchView = (SearchView) miSearch.getActionView();
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Same empty-table check as in onCreateView and onViewCreated. With no rows when the view
        // was built, onViewCreated never assigned wordsList, even if words were added since, so it
        // must not be read here.
        if (DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable") < 1L || wordsList == null) {
            // no words, so no list position to save
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) wordsList.getLayoutManager();
            if (layoutManager != null) {
                int lastScrollPosition = layoutManager.findFirstVisibleItemPosition();
                // onViewCreated reads this position back under the same key. The two key strings
                // must stay spelled identically.
                AppPrefs.editor.putInt("wordsScrollerPostions", lastScrollPosition);
                AppPrefs.editor.commit();
            }
        }
    }


    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        if (DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable") < 1L) {
            // the blank layout has no list to set up
        } else {
            // This assumes onCreateView inflated fragment_words under the same row-count check. The blank
            // layout has no view with this id.
            wordsList = v.findViewById(R.id.recylcerView);
            wordsList.setLayoutManager(new LinearLayoutManager(requireContext()));
            adapter = new WordListAdapter(requireContext(), new ArrayList<>(), viewModel, DEFAULT_MODE);
            wordsList.setAdapter(adapter);

            // The word list and the search results feed the adapter, whichever changed last; a
            // selected position scrolls the list to that word.
            viewModel.words.observe(this.getViewLifecycleOwner(), new SearchResultsObserver(this, 0));
            viewModel.searchResults.observe(this.getViewLifecycleOwner(), new SearchResultsObserver(this, 1));
            viewModel.selectedPosition.observe(this.getViewLifecycleOwner(), new SearchResultsObserver(this, 2));

            // -1 means nothing was saved. Position 0 is skipped too, since a new list already
            // starts at the top. post defers the scroll until after the current UI work.
            final int scrollPosition = AppPrefs.prefs.getInt("wordsScrollerPostions", -1);
            if (scrollPosition > 0) {
                wordsList.post(() -> wordsList.scrollToPosition(scrollPosition));
            }

        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = new ViewModelFactory(requireContext());
        // onViewCreated registers observers on viewModel, so it has to be set here before it runs.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(WordViewModel.class);
        viewModel.reloadWords();
        setHasOptionsMenu(true);

        appPrefs = AppPrefs.getInstance(requireContext());
        dbHelper = WordDatabase.getInstance(requireContext());

    }

    @Override
    public final boolean onQueryTextChange(String queryText) {
        // Results reach the list through the searchResults observer registered in onViewCreated.
        viewModel.searchWords(queryText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
