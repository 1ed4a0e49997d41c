/*
 * Lists the user's saved words, with search and cloud import. onCreate takes a WordViewModel
 * scoped to the activity, so it is shared with other fragments there, along with the prefs and
 * database singletons. onViewCreated sets up the RecyclerView with a SavedWordsAdapter and feeds
 * it from two LiveData lists, flaggedWords and flaggedSearchResults, through ListObserver.
 * onPrepareOptionsMenu shows the search and cloud items, keeps the SearchView and hooks up the
 * download item. Typing runs searchFlaggedWords. importWords flags a list of ids and then detaches
 * and reattaches the fragment.
 */
package app.main;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatix.vocabjugad.R;

import viewmodel.ViewModelFactory;

import java.util.ArrayList;

public class SavedWordsFragment extends Fragment implements SearchView.OnQueryTextListener, SearchQueryListener {

    public static AlertDialog alertDialog;
    public RecyclerView recyclerView;
    public WordViewModel viewModel;
    public SearchView searchView;
    public UserPrefs prefs;
    public Context context;
    
    public WordDatabase wordDatabase;

    /**
     * Takes text such as "[3, 7, 12]". Removing brackets, parentheses, braces and spaces leaves
     * "3,7,12", so ids 3, 7 and 12 are each moved to the end of the saved order in turn.
     */
    public static void importWords(SavedWordsFragment fragment, String bookmarks) {
        boolean imported = true;
        bookmarks = bookmarks.replaceAll("[\\[\\](){}]", "").replaceAll(" ", "");
        String[] ids = bookmarks.split(",");
        // Splitting "" gives a single empty element, so an empty or bracket-only string goes to
        // the nothing-found branch.
        if (ids.length > 1 || !ids[0].equals("")) {
            try {
                for (String id : ids) {
                    // Integer.valueOf throws on a non-number. Ids before it stay pushed, and the
                    // catch then skips both the reload and the success toast.
                    fragment.viewModel.database.pushToEnd(Integer.valueOf(id));
                }
            } catch (Exception e) {
                imported = false;
            }
            if (imported) {
                fragment.viewModel.reloadWords();
                Toast.makeText(fragment.context, "Words Imported Successfully!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast tst = Toast.makeText(fragment.context, "Found Nothing in your Cloud Account", Toast.LENGTH_SHORT);
            tst.setGravity(Gravity.CENTER, 0, 0);
            tst.show();
        }

        // Refresh this fragment through a new transaction
        FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
        // Runs on every path, including nothing found and failure. Detaching and then attaching in
        // one commit destroys and rebuilds the fragment's view.
        transaction.detach(fragment);
        transaction.attach(fragment);
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // searchView is set only in onPrepareOptionsMenu, so it can still be null here.
        if (searchView != null) {
            if (!searchView.getQuery().toString().isEmpty()) {
                // Clearing a leftover query changes the text, which passes the cleared text
                // through onQueryTextChange to searchFlaggedWords.
                searchView.setQuery(null, true);
            }
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // All three items must be in the menu, because findItem returns null for a missing id and
        // setVisible would then throw.
        MenuItem menuItem = menu.findItem(R.id.action_search);
        menuItem.setVisible(true);
        MenuItem upload = menu.findItem(R.id.menu_item_cloud_upload);
        upload.setVisible(true);
        MenuItem download = menu.findItem(R.id.menu_item_cloud_download);
        download.setVisible(true);
        // The search view is kept so that onResume can reach it. This fragment receives its query
        // text.
        searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        download.setOnMenuItemClickListener(new BookmarkImportListener(this));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
        final ViewModelFactory factory = new ViewModelFactory(requireContext());
        final WordViewModel viewModel = new ViewModelProvider(requireActivity(), factory).get(WordViewModel.class);
        this.viewModel = viewModel;
        prefs = UserPrefs.getInstance(context);
        wordDatabase = WordDatabase.getInstance(context);

        setHasOptionsMenu(true);

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recylcerViewSaved);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, and later list values reach it only through the
        // observers below.
        SavedWordsAdapter adapter = new SavedWordsAdapter(requireContext(), new ArrayList<>(), viewModel, this);
        recyclerView.setAdapter(adapter);
        // Mode 0 observes the saved words and mode 1 observes the search results. Tying both to
        // the view lifecycle stops delivery when the view is destroyed, for example by the detach
        // in importWords.
        viewModel.flaggedWords.observe(getViewLifecycleOwner(), new ListObserver(this, adapter, 0));
        viewModel.flaggedSearchResults.observe(getViewLifecycleOwner(), new ListObserver(this, adapter, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved, container, false);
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
    }

    
    @Override
    public final boolean onQueryTextChange(String query) {
        viewModel.searchFlaggedWords(query);
        // Returning true marks the change as handled, so each keystroke runs a new search.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default.
        return false;
    }
}
