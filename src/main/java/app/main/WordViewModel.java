/*
 * Keeps the word lists for the word screens in LiveData, read straight from wordstable through the
 * static WordDatabase.db. loadWords builds the main list, capped for free accounts and padded with
 * marker rows; loadFlaggedWords builds the list of flagged rows. Each loader replaces
 * database.words and publishes that same list object, so the one run last owns database.words. The
 * search methods filter the already published lists in memory and post matches to separate
 * LiveData fields.
 */
package app.main;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.DatabaseUtils;

import u8.b_2;

public final class WordViewModel extends ViewModel {

    public final Context context;
    public UserPrefs account;
    public final WordDatabase database;
    public final b_2 config;
    /**
     * Fixed at construction, unlike the row-count limit that loadWords re-reads from config on
     * each call.
     */
    public final long maxWords;
    public static WordViewModel instance;

    /**
     * Besides real words this list can hold marker rows titled BUY_PREMIUM_BANNER and
     * MORE_WORDS_AVAILABLE, whose other text fields are ADS.
     */
    public final MutableLiveData<List<Word>> words = new MutableLiveData<>();
    public final MutableLiveData<List<Word>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<List<Word>> flaggedWords = new MutableLiveData<>();
    public final MutableLiveData<List<Word>> flaggedSearchResults = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    public WordViewModel(Context context) {
        this.context = context;
        this.account = UserPrefs.getInstance(context);
        AppPrefs.getInstance(context);
        this.database = WordDatabase.getInstance(context);
        this.config = b_2.c();
        this.maxWords = config.d("max_words");

        // loadWords runs first, so once construction ends database.words refers to the flagged
        // list, not the main one.
        loadWords();
        loadFlaggedWords();
        // BuildDatabase reloads this instance, so the tabs' model is the one it refreshes.
        instance = this;
    }

    /**
     * Reads every row with a non-zero flag, larger flag values first. It uses setValue, so it must
     * run on the main thread.
     */
    public final void loadFlaggedWords() {
        // A new list is assigned instead of clearing the old one, so the list already published in
        // words keeps its contents.
        database.words = new ArrayList<>();
        Cursor cursor = WordDatabase.db.query("wordstable", null, "flag!=0", null, null, null, "flag DESC");
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String title = cursor.getString(cursor.getColumnIndex("_WORD_TITLE"));
            String partOfSpeech = cursor.getString(cursor.getColumnIndex("_WORD_TPOS"));
            String meaning = cursor.getString(cursor.getColumnIndex("_WORD_MEANING"));
            String keyword = cursor.getString(cursor.getColumnIndex("_WORD_KEYWORD"));
            String skd = cursor.getString(cursor.getColumnIndex("_WORD_SKD"));
            String synonym = cursor.getString(cursor.getColumnIndex("_WORD_SYNONYM"));
            String antonym = cursor.getString(cursor.getColumnIndex("_WORD_ANTONYM"));
            String image = cursor.getString(cursor.getColumnIndex("_WORD_IMAGE"));
            String usages = cursor.getString(cursor.getColumnIndex("_WORD_USAGES"));
            cursor.getInt(cursor.getColumnIndex("flag"));
            database.words.add(new Word(id, title, partOfSpeech, meaning, keyword, skd, synonym, antonym, image, usages));
        }
        cursor.close();
        flaggedWords.setValue(database.words);
    }

    /**
     * Rebuilds the main list from wordstable and publishes it with setValue, which requires the
     * main thread.
     */
    public final void loadWords() {
        // Re-fetched on each call so a change of premium status affects the cap, the banners and
        // the limit below.
        account = UserPrefs.getInstance(context);
        List<Word> list = new ArrayList<>();

        String orderBy;
        if (AppPrefs.prefs.getInt("words_arrangement", 0) == 1) {
            orderBy = "_WORD_TITLE ASC";
        } else if (AppPrefs.prefs.getInt("words_arrangement", 0) == 2) {
            orderBy = "_WORD_TITLE DESC";
        } else {
            orderBy = null;
        }

        // free accounts stop reading once maxWords words are loaded
        boolean limited = !account.isPremium();

        database.words = new ArrayList<>();
        Cursor cursor = WordDatabase.db.query("wordstable", null, null, null, null, null, orderBy);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String title = cursor.getString(cursor.getColumnIndex("_WORD_TITLE"));
            String partOfSpeech = cursor.getString(cursor.getColumnIndex("_WORD_TPOS"));
            String meaning = cursor.getString(cursor.getColumnIndex("_WORD_MEANING"));
            String keyword = cursor.getString(cursor.getColumnIndex("_WORD_KEYWORD"));
            String skd = cursor.getString(cursor.getColumnIndex("_WORD_SKD"));
            String synonym = cursor.getString(cursor.getColumnIndex("_WORD_SYNONYM"));
            String antonym = cursor.getString(cursor.getColumnIndex("_WORD_ANTONYM"));
            String image = cursor.getString(cursor.getColumnIndex("_WORD_IMAGE"));
            String usages = cursor.getString(cursor.getColumnIndex("_WORD_USAGES"));
            cursor.getInt(cursor.getColumnIndex("flag"));
            database.words.add(new Word(id, title, partOfSpeech, meaning, keyword, skd, synonym, antonym, image, usages));
            // The check runs after the add, so with maxWords 50 a free account loads 50 words.
            if (limited && database.words.size() >= maxWords) {
                break;
            }
        }
        cursor.close();
        // list is the same object as database.words, so the marker rows added next also land in
        // database.words.
        list = database.words;

        if (!account.isPremium() && config.a("is_premium_bannerEnabled")) {
            final int FIRST_POSITION = 3;
            final int ITEMS_PER_AD = 5;

            Word word = new Word(0, "BUY_PREMIUM_BANNER", "ADS", "ADS", "ADS", "ADS", "ADS", "ADS", "ADS", "ADS");
            // Insert a premium banner every ITEMS_PER_AD positions, starting at FIRST_POSITION.
            int index = FIRST_POSITION;
            int limit = list.size();
            // limit is the size before any insertion. With 50 words the loop inserts 11 banners at
            // 3, 8, ..., 53, leaving four real words between neighbours; with 4 words it inserts
            // one at 3, and with 3 or fewer none.
            if (limit > 3) {
                for (int counted = 0; counted <= limit && index <= list.size(); counted += ITEMS_PER_AD) {
                    list.add(index, word);
                    index = index + ITEMS_PER_AD;
                }
            }
        }

        // Premium accounts are compared against max_words_p, free ones against max_words.
        final long limit = (account.isPremium() ? config.d("max_words_p") : config.d("max_words"));

        // Counts all rows in wordstable rather than the list, so banners and the free cap don't
        // affect it; with 80 rows and a limit of 100 the marker goes last.
        if (DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable") < limit) {
            Word moreWordsAvailable = new Word(0, "MORE_WORDS_AVAILABLE", "ADS", "ADS", "ADS", "ADS", "ADS", "ADS", "ADS", "ADS");
            list.add(moreWordsAvailable);
        }

        words.setValue(list);
    }

    public final void reloadWords() {
        loadWords();
        loadFlaggedWords();
    }

    public final void searchWords(String query) {
        // Returns without posting anything until loadWords has published a list.
        if (words.getValue() == null) {
            return;
        }

        // After reloading, the search still runs: every string contains the empty query, so the
        // whole list, marker rows included, is posted. The reload uses setValue, so an empty query
        // must come from the main thread.
        if (query.isEmpty()) {
            loadWords();
        }

        query = query.toLowerCase();

        List<Word> titleResults = new ArrayList<>();
        List<Word> meaningResults = new ArrayList<>();
        List<Word> synonymResults = new ArrayList<>();
        List<Word> antonymResults = new ArrayList<>();

        final Boolean extendedSearch = AppPrefs.prefs.getBoolean("extendedSearch", true);

        // search the actual word array
        for (Word word : words.getValue()) {
            String title = word.title.toLowerCase();

            // A word goes only into the first bucket it matches, checked as title, meaning,
            // synonym, antonym; all four fields must be non-null here, since each is lowercased.
            if (extendedSearch) {
                String meaning = word.meaning.toLowerCase();
                String synonym = word.synonym.toLowerCase();
                String antonym = word.antonym.toLowerCase();

                if (title.contains(query))
                    titleResults.add(word);
                else if (meaning.contains(query))
                    meaningResults.add(word);
                else if (synonym.contains(query))
                    synonymResults.add(word);
                else if (antonym.contains(query))
                    antonymResults.add(word);
            } else {
                if (title.contains(query))
                    titleResults.add(word);
            }

        }

        // Concatenation ranks hits: for query calm, a word titled calm comes before one whose
        // meaning merely contains calm, whatever their order in words.
        titleResults.addAll(meaningResults);
        titleResults.addAll(synonymResults);
        titleResults.addAll(antonymResults);

        // postValue may be called from any thread; observers get the result later on the main
        // thread, not at once.
        searchResults.postValue(titleResults);
    }

    /**
     * Same search over flaggedWords, posting to flaggedSearchResults; an empty query reloads the
     * flagged list first and then posts all of it.
     */
    public final void searchFlaggedWords(String query) {
        if (flaggedWords.getValue() == null) {
            return;
        }

        if (query.isEmpty()) {
            loadFlaggedWords();
        }

        query = query.toLowerCase();

        List<Word> titleResults = new ArrayList<>();
        List<Word> meaningResults = new ArrayList<>();
        List<Word> synonymResults = new ArrayList<>();
        List<Word> antonymResults = new ArrayList<>();

        final Boolean extendedSearch = AppPrefs.prefs.getBoolean("extendedSearch", true);

        // search the actual word array
        for (Word word : flaggedWords.getValue()) {
            String title = word.title.toLowerCase();

            if (extendedSearch) {
                String meaning = word.meaning.toLowerCase();
                String synonym = word.synonym.toLowerCase();
                String antonym = word.antonym.toLowerCase();

                if (title.contains(query))
                    titleResults.add(word);
                else if (meaning.contains(query))
                    meaningResults.add(word);
                else if (synonym.contains(query))
                    synonymResults.add(word);
                else if (antonym.contains(query))
                    antonymResults.add(word);
            } else {
                if (title.contains(query))
                    titleResults.add(word);
            }
        }

        titleResults.addAll(meaningResults);
        titleResults.addAll(synonymResults);
        titleResults.addAll(antonymResults);

        flaggedSearchResults.postValue(titleResults);
    }

}
