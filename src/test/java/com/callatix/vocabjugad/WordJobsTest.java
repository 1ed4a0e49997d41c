/*
 * Exercises BuildDatabase and WordOfTheDay against the backend and, for the failure cases, against
 * a refused port or a local server whose reply cannot be decoded. The tests read the word table
 * directly through WordDatabase.db, so counts reflect what the build tasks stored. They rely on
 * the backend offering 10 words without Premium and 20 with it. A BuildDatabase run ends by
 * recreating its screen, which is why waits are keyed on isDestroyed. login(30) supplies the
 * premium session that unlocks Resume and the extra words.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.main.AppPrefs;
import app.main.WordDatabase;
import app.main.WordsFragment;
import codec.PayloadDecoder;
import net.sqlcipher.DatabaseUtils;

/** J5 build the word database, J6 clear it, J14 word of the day. */
@RunWith(RobolectricTestRunner.class)
public class WordJobsTest extends StandInTest {
    /**
     * Row count of wordstable in the app's database; WordDatabase.db must already have been opened
     * by an earlier screen.
     */
    static long count() {
        return DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable");
    }

    /**
     * Resource id the ImageView's drawable was created from, used to tell the outline star from
     * the filled one.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Opens BuildDatabase, clicks the button and waits until the task recreates the screen. */
    static void fetch(int button) throws InterruptedException {
        BuildDatabase screen = Robolectric.buildActivity(BuildDatabase.class).setup().get();
        screen.findViewById(button).performClick();
        waitFor(screen::isDestroyed);
    }

    @Test
    public void buildFetchesTheFreeWordsAndShowsTheCounts() throws Exception {
        // Without a session, the header asks for login, nothing is stored locally, the server
        // offers 10 words, and Resume stays hidden.
        welcome();
        BuildDatabase screen = Robolectric.buildActivity(BuildDatabase.class).setup().get();
        assertEquals("Login to Get More Words...", text(screen, R.id.tv_build_db_premium_text));
        assertEquals("0", text(screen, R.id.textView_availableWords));
        assertEquals("10", text(screen, R.id.textView_availableWordsOnServer));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.button_ResumeDB).getVisibility());

        screen.findViewById(R.id.button_buildDB).performClick();
        waitFor(screen::isDestroyed);
        // A successful build shows no toast, so any toast here would mean an error path ran.
        assertEquals(10, count());
        assertNull(ShadowToast.getLatestToast());
        // A new screen reads the stored count afresh; with every free word fetched, Resume is
        // still hidden.
        BuildDatabase again = Robolectric.buildActivity(BuildDatabase.class).setup().get();
        assertEquals("10", text(again, R.id.textView_availableWords));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.button_ResumeDB).getVisibility());
    }

    @Test
    public void premiumResumeSendsTheSessionAndBuildRefreshesTheOpenList() throws Exception {
        Welcome welcome = welcome();
        fetch(R.id.button_buildDB);
        // login(30) writes a premium session straight into usersf, so the next BuildDatabase shows
        // the premium text, 20 words on the server and a visible Resume.
        login(30);
        BuildDatabase screen = Robolectric.buildActivity(BuildDatabase.class).setup().get();
        assertEquals("Premium User", text(screen, R.id.tv_build_db_premium_text));
        assertEquals("10", text(screen, R.id.textView_availableWords));
        assertEquals("20", text(screen, R.id.textView_availableWordsOnServer));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button_ResumeDB).getVisibility());

        // Resume starts from the 10 stored words and fetches the rest, ending at 20.
        screen.findViewById(R.id.button_ResumeDB).performClick();
        waitFor(screen::isDestroyed);
        assertEquals(20, count());
        assertNull(ShadowToast.getLatestToast());

        // A build while Welcome is open refreshes the model its tabs observe.
        WordDatabase.db.execSQL("DELETE FROM wordstable WHERE _id > 15");
        // A second welcome() gives a Welcome whose words tab is looked up by the tag f1.
        Welcome open = welcome();
        WordsFragment tab = (WordsFragment) open.getSupportFragmentManager().findFragmentByTag("f1");
        // After the delete the tab shows 16 items. A build run while this Welcome is open must
        // raise that to 20 without reopening the screen.
        assertEquals(16, tab.adapter.getItemCount());
        fetch(R.id.button_buildDB);
        assertEquals(20, tab.adapter.getItemCount());
    }

    @Test
    public void anExpiredSessionGetsTheServersErrorFailedToast() throws Exception {
        Welcome welcome = welcome();
        JSONObject login = login(30);
        // Logging out at the server leaves the app's stored token stale, while the app still sends
        // it.
        post("/logout.php", new JSONObject().put("id", login.getString("id")).put("token", login.getString("token")));

        fetch(R.id.button_buildDB);
        // The server's refusal reaches the user as ERROR_FAILED plus its message, yet the 10 words
        // open to every user are still stored.
        assertEquals("ERROR_FAILED: Only 10 words are available without Premium", ShadowToast.getTextOfLatestToast());
        assertEquals(10, count());
    }

    @Test
    public void anUnreachableServerStoresNothing() throws Exception {
        welcome();
        // The assertion below expects a connection to this port to be refused. The toast carries
        // the exception's message, and the table stays empty.
        AppPrefs.editor.putString("baseURL", "http://127.0.0.1:1/v4").commit();
        fetch(R.id.button_buildDB);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
        assertEquals(0, count());
    }

    /** Stands in for the server, answering every request with a reply line cut short, and points the app at it. */
    static HttpServer truncatingServer() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress reports below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Every path gets status 200 and the same short body, which the app cannot decode as
            // its payload.
            byte[] reply = "truncated".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        // Only baseURL is repointed, so only the v4 API reaches this server; the caller must stop
        // it.
        AppPrefs.editor.putString("baseURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/v4").commit();
        return server;
    }

    @Test
    public void anUndecodableReplyEndsTheResumeAndTheBuildWithoutStoringTheLastBatchAgain() throws Exception {
        welcome();
        fetch(R.id.button_buildDB);
        login(30);
        // Keeping 5 rows leaves Resume with words to fetch, so it must send a request to the
        // server below.
        WordDatabase.db.execSQL("DELETE FROM wordstable WHERE _id > 5");
        HttpServer server = truncatingServer();
        try {
            fetch(R.id.button_ResumeDB);
            // The decode failure shows as a toast with a leading space, and no rows are added.
            assertEquals(" bad base-64", ShadowToast.getTextOfLatestToast());
            assertEquals(5, count());
            WordDatabase.db.execSQL("DELETE FROM wordstable");
            // A full build on the emptied table must also store nothing: the failed reply ends the
            // run instead of storing a batch again.
            fetch(R.id.button_buildDB);
            assertEquals(0, count());
        } finally {
            // Stopped with no delay, even when an assertion has failed.
            server.stop(0);
        }
    }

    @Test
    public void clearAsksAndEmptiesTheWordsOnYes() throws Exception {
        welcome();
        fetch(R.id.button_buildDB);
        BuildDatabase screen = Robolectric.buildActivity(BuildDatabase.class).setup().get();
        View resume = screen.findViewById(R.id.button_ResumeDB);
        ViewGroup buttons = (ViewGroup) resume.getParent();
        // The clear button is found without an id, as the sibling right after Resume in their
        // shared parent.
        View clear = buttons.getChildAt(buttons.indexOfChild(resume) + 1);

        clear.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Alert!!", shadowOf(dialog).getTitle().toString());
        // Answering no closes the dialog and leaves the table untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(10, count());

        clear.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answering yes empties the table and recreates the screen, so the wait ends on
        // isDestroyed.
        waitFor(screen::isDestroyed);
        assertEquals(0, count());
        assertEquals("Database Cleared!", ShadowToast.getTextOfLatestToast());
    }

    /** The word the stand-in serves today, decoded the way the app decodes it. */
    static JSONObject wordOfTheDay() throws Exception {
        try (InputStream in = new URL(base + "/v4/wordoftheday.php").openStream()) {
            // The whole reply is read as one string and trimmed, so surrounding whitespace or a
            // line break does not reach the decoder.
            String line = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            // The decoded text is a JSON array, and the word is its first element.
            return new JSONArray(PayloadDecoder.decode("1100111010100110", line)).getJSONObject(0);
        }
    }

    @Test
    public void wordOfTheDayShowsTheServersWordWithCopySpeakAndRemoveAds() throws Exception {
        welcome();
        JSONObject word = wordOfTheDay();
        WordOfTheDay screen = Robolectric.buildActivity(WordOfTheDay.class).setup().get();
        // The progress bar turns GONE once the reply has been shown.
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(word.getString("word_title"), text(screen, R.id.awod_word_title));
        assertEquals(word.getString("word_meaning"), text(screen, R.id.awod_word_meaning));
        // Not on this device: no star.
        assertEquals(View.INVISIBLE, screen.favButton.getVisibility());

        screen.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(word.getString("word_title") + " = " + word.getString("word_meaning"),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        // After two seconds of looper time, the copy button's alpha must be back to 1.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1f, screen.copyButton.getAlpha(), 0.01);
        screen.speakButton.performClick();
        // A speak click must pass the title to text to speech, which is checked through the
        // shadow's last spoken text.
        assertEquals(word.getString("word_title"), shadowOf((TextToSpeech) screen.speechHelper.c).getLastSpokenText());

        View removeAds = screen.findViewById(R.id.act_wod_btn_remove_ads);
        // A standard user sees Remove Ads, and tapping it opens goPro.
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        removeAds.performClick();
        assertEquals(goPro.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wordOfTheDayReportsAnUnreadableReply() throws Exception {
        welcome();
        HttpServer server = truncatingServer();
        try {
            // The screen is only set up here; the test then waits for the toast that the failed
            // decode produces.
            Robolectric.buildActivity(WordOfTheDay.class).setup();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("SERVER Error! Can Not Retrieve data!", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void wordOfTheDayStarSavesALocalWordAndPremiumHidesRemoveAds() throws Exception {
        Welcome welcome = welcome();
        login(30);
        JSONObject w = wordOfTheDay();
        // The server sends id as a string. The word is stored locally under the same number so the
        // screen can find it.
        int id = Integer.parseInt(w.getString("id"));
        WordDatabase.insertWord(id, w.getString("word_title"), w.getString("word_tpos"), w.getString("word_meaning"),
                w.getString("word_keyword"), w.getString("word_skd"), w.getString("word_synonym"),
                w.getString("word_antonym"), w.getString("word_image"), w.getString("word_usages"));
        WordOfTheDay screen = Robolectric.buildActivity(WordOfTheDay.class).setup().get();
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        // A premium session hides Remove Ads, and the local copy makes the star appear, starting
        // as an outline.
        assertEquals(View.GONE, screen.findViewById(R.id.act_wod_btn_remove_ads).getVisibility());
        assertEquals(View.VISIBLE, screen.favButton.getVisibility());
        assertEquals(R.drawable.star_outline, icon(screen.favButton));

        screen.favButton.performClick();
        assertEquals(R.drawable.star, icon(screen.favButton));
        // Each click toggles the star: the filled star goes with a nonzero flag, and the outline
        // with 0.
        assertTrue(WordDatabase.getFlag(id) != 0);
        screen.favButton.performClick();
        assertEquals(R.drawable.star_outline, icon(screen.favButton));
        assertEquals(0, WordDatabase.getFlag(id));
    }
}
