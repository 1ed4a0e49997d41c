/*
 * Robolectric tests that drive Welcome's word list and saved-word tabs through their real views.
 * Most tests first build the words with fetch on the build button and then open Welcome again, so
 * the tabs load from the filled database. Preferences written through AppPrefs.editor before an
 * activity is built decide how that activity arranges, numbers and searches its list. Tab
 * fragments are found by the tags f0 and f1, which ViewPager2's FragmentStateAdapter gives to the
 * pages whose item ids are 0 and 1. Posted main-looper work runs only when a test idles the
 * looper. row scrolls until a row's holder is bound, and only then do the tests click in that row.
 */
package com.callatix.vocabjugad;

import static com.callatix.vocabjugad.WordJobsTest.fetch;
import static com.callatix.vocabjugad.WordJobsTest.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.main.AppPrefs;
import app.main.BlankRowAdapter;
import app.main.SavedWordsFragment;
import app.main.Word;
import app.main.WordDatabase;
import app.main.WordsFragment;

/** J7 word list, J8 search, J9 save, J10 saved words, J11 copy and speak, inside Welcome's tabs. */
@RunWith(RobolectricTestRunner.class)
public class WordListJobsTest extends StandInTest {
    /** Builds the free words, then opens Welcome again as the user comes back to it. */
    static Welcome withWords() throws Exception {
        welcome();
        fetch(R.id.button_buildDB);
        return welcome();
    }

    static WordsFragment wordsTab(Welcome welcome) {
        // Returns null if Welcome has not created this page yet, and the cast throws if another
        // fragment holds the tag.
        return (WordsFragment) welcome.getSupportFragmentManager().findFragmentByTag("f1");
    }

    static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        // Every item must be a Word, banner and card rows included, which carry marker titles such
        // as BUY_PREMIUM_BANNER; any other item throws ClassCastException.
        for (Object word : items) titles.add(((Word) word).title);
        return titles;
    }

    /** Lets posted values, layouts and short delays run. */
    static void idle() {
        // idleFor moves the looper's clock on by 50 ms and runs whatever is due by then, so a
        // longer delay needs its own call, as the speak test makes with 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The laid-out row at pos, scrolled into view first. */
    static View row(RecyclerView list, int pos) {
        // Rows change height as their images arrive, so the scroll is repeated until the row is laid out.
        for (int i = 0; i < 100 && (i == 0 || list.findViewHolderForAdapterPosition(pos) == null); i++) {
            // The i == 0 term makes at least one scroll even when a holder already exists; later
            // passes stop as soon as one is found.
            list.scrollToPosition(pos);
            idle();
        }
        // If 100 passes find no holder this is still null, and the call throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.word_title)).getText().toString();
    }

    @Test
    public void anEmptyListOffersTheBuildScreen() throws Exception {
        ActivityController<Welcome> controller = Robolectric.buildActivity(Welcome.class).setup();
        Welcome welcome = controller.get();
        waitFor(() -> AppPrefs.getBaseUrl().startsWith(base));
        welcome.findViewById(R.id.button_noWords_gotoDBbuild).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check sees the
        // next start only once.
        assertEquals(BuildDatabase.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Words built meanwhile: the blank page still stands when Welcome pauses.
        fetch(R.id.button_buildDB);
        // Nothing is asserted here: the test passes as long as pausing over the newly built words
        // does not throw.
        controller.pause();
    }

    @Test
    public void theListFollowsTheArrangementWithBannersSerialsImagesAndKeepsItsPlace() throws Exception {
        welcome();
        fetch(R.id.button_buildDB);
        // Written before buildActivity, so the new Welcome reads arrangement 2 and the
        // serial-number switch when it builds its list.
        AppPrefs.editor.putInt("words_arrangement", 2).putBoolean("show_serialno_enabled", true).commit();
        ActivityController<Welcome> controller = Robolectric.buildActivity(Welcome.class).setup();
        Welcome welcome = controller.get();
        WordsFragment tab = wordsTab(welcome);
        // Arrangement 2 lists the ten words in reverse alphabetical order, with banner rows at
        // positions 3 and 8, twelve items in all.
        assertEquals(List.of("Vacant", "Rapid", "Humble", "BUY_PREMIUM_BANNER", "Generous", "Fragile", "Eager", "Calm",
                "BUY_PREMIUM_BANNER", "Brave", "Ancient", "Abundant"), titles(tab.adapter.items));

        View first = row(tab.wordsList, 0);
        assertEquals("Vacant", title(first));
        assertEquals("1", ((TextView) first.findViewById(R.id.word_serial_no)).getText().toString());
        ImageView image = first.findViewById(R.id.word_image);
        // The image arrives after the row is bound, so waitFor keeps checking until the drawable
        // is set.
        waitFor(() -> image.getDrawable() != null);

        // Position 3 is the first banner row, and its image opens goPro.
        row(tab.wordsList, 3).findViewById(R.id.premium_image).performClick();
        assertEquals(goPro.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // Scrolling to the last row moves the first visible position past 0, which gives a place
        // worth restoring.
        row(tab.wordsList, 11);
        int place = ((LinearLayoutManager) tab.wordsList.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(place > 0);
        // The old activity pauses and stops before a new Welcome opens. Once idle has let its
        // layout run, the new list must show the same first visible row.
        controller.pause().stop();
        Welcome again = welcome();
        idle();
        assertEquals(place, ((LinearLayoutManager) wordsTab(again).wordsList.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void premiumUsersGetTheMoreWordsCardAndStandardUsersAreCapped() throws Exception {
        Welcome welcome = withWords();
        login(30);
        welcome = welcome();
        WordsFragment tab = wordsTab(welcome);
        // Eleven items, the last of them at index 10 being the MORE_WORDS_AVAILABLE card, whose
        // image opens BuildDatabase.
        assertEquals(11, tab.adapter.getItemCount());
        assertEquals("MORE_WORDS_AVAILABLE", ((Word) tab.adapter.items.get(10)).title);
        row(tab.wordsList, 10).findViewById(R.id.premium_image).performClick();
        assertEquals(BuildDatabase.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        fetch(R.id.button_ResumeDB);
        // Logged out, the same device is a standard one again.
        app.main.UserPrefs.instance.editor.clear().commit();
        List<String> titles = titles(wordsTab(welcome()).adapter.items);
        titles.removeIf(t -> t.equals("BUY_PREMIUM_BANNER"));
        // With the banner rows removed exactly ten titles remain, so once logged out the list
        // holds ten words even though the resumed build ran for the premium account.
        assertEquals(10, titles.size());
    }

    @Test
    public void searchMatchesTitlesFirstThenMeaningsAndAntonymsAndHighlights() throws Exception {
        WordsFragment tab = wordsTab(withWords());
        // setQuery with submit false only changes the text, which is enough to filter; idle lets
        // the filtered list post.
        tab.searchView.setQuery("zzz", false);
        idle();
        assertEquals(0, tab.adapter.getItemCount());

        tab.searchView.setQuery("ou", false);
        idle();
        // Generous, the only title containing ou, comes first; the other four come after it as
        // matches in meanings or antonyms.
        assertEquals(List.of("Generous", "Abundant", "Brave", "Calm", "Humble"), titles(tab.adapter.items));
        CharSequence shown = ((TextView) row(tab.wordsList, 0).findViewById(R.id.word_title)).getText();
        BackgroundColorSpan span = ((Spanned) shown).getSpans(0, shown.length(), BackgroundColorSpan.class)[0];
        // The highlight starts where ou sits in Generous: G0 e1 n2 e3 r4 o5, so index 5.
        assertEquals(5, ((Spanned) shown).getSpanStart(span));

        // With extendedSearch off only titles are searched, so ous keeps Generous alone.
        AppPrefs.editor.putBoolean("extendedSearch", false).commit();
        tab.searchView.setQuery("ous", false);
        idle();
        assertEquals(List.of("Generous"), titles(tab.adapter.items));
        tab.searchView.setQuery("", false);
        idle();
        // An empty query brings back all 12 items.
        assertEquals(12, tab.adapter.getItemCount());
    }

    @Test
    public void copyAndSpeakInTheListThenTheIconComesBack() throws Exception {
        WordsFragment tab = wordsTab(withWords());
        View first = row(tab.wordsList, 0);
        first.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) tab.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, then " = ", then the meaning; in the default order row 0
        // is Abundant.
        assertEquals("Abundant = existing in large quantities; more than enough",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());

        View speak = first.findViewById(R.id.ivSpeak);
        speak.performClick();
        // The spoken text is read back from Robolectric's TextToSpeech shadow.
        assertEquals("Abundant", shadowOf((TextToSpeech) Welcome.speechHelper.c).getLastSpokenText());
        // The speak icon dims to 0.3 on the click and comes back to full alpha only once 2000 ms
        // of looper time have passed.
        assertEquals(0.3f, speak.getAlpha(), 0.01);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1f, speak.getAlpha(), 0.01);
    }

    @Test
    public void starsSaveWordsAndTheSavedTabListsSearchesJumpsAndExpands() throws Exception {
        Welcome welcome = withWords();
        WordsFragment tab = wordsTab(welcome);
        // Row 2 and then row 0 are starred; the saved tab below lists them as Calm and Abundant.
        ImageView calmStar = row(tab.wordsList, 2).findViewById(R.id.ivFav);
        calmStar.performClick();
        row(tab.wordsList, 0).findViewById(R.id.ivFav).performClick();
        idle();
        assertEquals(R.drawable.star, icon(calmStar));
        // The star is stored, not only drawn: WordDatabase.getFlag(3) becomes nonzero.
        assertTrue(WordDatabase.getFlag(3) != 0);
        // Leaves the word list scrolled to its end, so the jump later on has to bring it back to
        // row 2.
        row(tab.wordsList, 11);

        Welcome.viewPager.setCurrentItem(0, false);
        idle();
        SavedWordsFragment saved = (SavedWordsFragment) welcome.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = saved.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Abundant comes first even though Calm was starred first.
        assertEquals("Abundant", title(row(list, 0)));
        assertEquals("Calm", title(row(list, 1)));
        // 255 is full alpha, so the copy icon in the saved list is not dimmed.
        assertEquals(255, ((ImageView) row(list, 0).findViewById(R.id.ivCopy)).getImageAlpha());

        saved.searchView.setQuery("calm", false);
        idle();
        // The lowercase query calm still finds Calm.
        assertEquals(1, list.getAdapter().getItemCount());
        saved.searchView.setQuery("", false);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());

        View calm = row(list, 1);
        View details = calm.findViewById(R.id.ll_expandable);
        int before = details.getVisibility();
        calm.performClick();
        // The check compares with the state before the click, so it holds whichever way the row
        // starts.
        assertTrue(details.getVisibility() != before);

        calm.findViewById(R.id.ivGoto).performClick();
        idle();
        // ivGoto switches to page 1, the word list, and scrolls it back from its end to Calm's row
        // at position 2.
        assertEquals(1, Welcome.viewPager.getCurrentItem());
        assertEquals(2, ((LinearLayoutManager) tab.wordsList.getLayoutManager()).findFirstVisibleItemPosition());

        Welcome.viewPager.setCurrentItem(0, false);
        idle();
        row(list, 0).findViewById(R.id.ivFav).performClick();
        idle();
        // Once Abundant has gone, Calm has moved to row 0, so this second click unstars Calm. The
        // emptied list then swaps to BlankRowAdapter, and flag 3 goes back to 0.
        row(list, 0).findViewById(R.id.ivFav).performClick();
        idle();
        assertTrue(list.getAdapter() instanceof BlankRowAdapter);
        assertEquals(0, WordDatabase.getFlag(3));
    }
}
