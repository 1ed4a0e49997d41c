/*
 * Robolectric tests for the quiz features: choosing a level and downloading its questions,
 * building a quiz from saved words, the random quiz, playing with the per-question timer, the
 * results and per-category totals kept by QuizProvider, and the instructions, statistics and
 * acknowledgment screens. Quizzes reach ActivityQuiz as JSON files in the app's files directory
 * (ques.json, ques2.json); tests read those files back or write one directly. The main looper's
 * clock is moved with idleFor, so timer behaviour is deterministic. A fresh provider and database
 * helper before each test keeps one test's results from showing up in the next.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callatix.vocabjugad.UI.ActivityAcknowledgments;
import com.callatix.vocabjugad.UI.ActivityInstructions;
import com.callatix.vocabjugad.UI.ActivityPostQuiz;
import com.callatix.vocabjugad.UI.ActivityQuiz;
import com.callatix.vocabjugad.UI.ActivityQuizDownload;
import com.callatix.vocabjugad.UI.ActivityStatistics;
import com.callatix.vocabjugad.UI.ActivityWelcomePage;
import com.callatix.vocabjugad.data.QuizProvider;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.main.AppPrefs;
import app.main.QuizFragment2;
import app.main.WordDatabase;
import app.quiz.ui.InstructionsGameplayFragment;
import v3.CategoryContract;
import v3.QuizDbHelper;
import v3.ResultsContract;

@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest extends StandInTest {
    /** Three questions: the first is answered right after 3 s, the second wrong at once, the third times out. */
    static final String QUIZ = "[{\"id\":1,\"category\":0,\"question\":\"Q1\",\"choices\":[\"a\",\"b\",\"c\",\"d\"],\"answer\":2},"
            + "{\"id\":2,\"category\":1,\"question\":\"Q2\",\"choices\":[\"e\",\"f\",\"g\",\"h\"],\"answer\":0},"
            + "{\"id\":3,\"category\":0,\"question\":\"Q3\",\"choices\":[\"i\",\"j\",\"k\",\"l\"],\"answer\":3}]";

    /** The provider's database helper is a process-wide singleton: give each test's application its own. */
    @Before
    public void freshQuizDatabase() {
        QuizDbHelper.instance = null;
        // The authority must match the one in the content URIs queried below, or the queries would
        // find no provider.
        Robolectric.setupContentProvider(QuizProvider.class, "com.callatix.vocabjugad.data");
    }

    /** A logged-in premium user on the main screen, once its premium state is synced. */
    static Welcome premiumWelcome() throws Exception {
        // The first welcome gives login a running app. The second is a new main screen started
        // after login, which then syncs the premium flag that the wait below checks.
        welcome();
        login(30);
        Welcome welcome = welcome();
        waitFor(() -> welcome.session.prefs.getBoolean("welcome_is_premium_active", false));
        return welcome;
    }

    static QuizFragment2 quizTab(Welcome welcome) {
        // Page 2 holds the quiz fragment, found by tag f2. Passing false skips the scroll
        // animation, and idling lets the fragment attach.
        Welcome.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (QuizFragment2) welcome.getSupportFragmentManager().findFragmentByTag("f2");
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started from this one (Welcome also asks for a permission, which is no activity here). */
    static Intent started(Activity from) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so skipped ones are gone. The
        // loop ends at the first intent that names a component, or at null once the queue is
        // empty.
        do next = shadowOf(from).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next;
    }

    static JSONArray file(String name) throws Exception {
        // Reads the whole file and parses it as a JSON array; a missing file throws, failing the
        // test.
        return new JSONArray(new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath())));
    }

    static Intent waitForStart(Activity from, Class<?> target) throws InterruptedException {
        // A one-element array lets the lambda store the intent, since it can only capture
        // effectively final locals. The poll both drains the queue and keeps what it found.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(from)) != null);
        assertEquals(target.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Plays QUIZ: right after 3 s, wrong at once, then lets the last one time out. Returns the review's intent. */
    static Intent playQuiz() throws Exception {
        // ActivityQuiz reads its questions from ques.json, so writing QUIZ here fixes what it
        // plays.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ques.json").toPath(), QUIZ.getBytes(StandardCharsets.UTF_8));
        ActivityQuiz quiz = Robolectric.buildActivity(ActivityQuiz.class).setup().get();
        // After 3 s Q1 is on screen and the timer reads 7, so each question has 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Q1", ((TextView) quiz.findViewById(R.id.question_textview)).getText().toString());
        assertEquals("7", quiz.timerText.getText().toString());
        // choice3 is the third button, index 2, which is Q1's answer, chosen at 3 s.
        quiz.findViewById(R.id.choice3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // choice2 is index 1, but Q2's answer is 0, so this is wrong at 0 s. The 12 s idle then
        // outlasts Q3's 10 s and opens the review.
        quiz.findViewById(R.id.choice2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Intent review = started(quiz);
        assertEquals(ActivityPostQuiz.class.getName(), review.getComponent().getClassName());
        return review;
    }

    static Cursor query(Uri uri) {
        // Rows are sorted by _id and the cursor is moved to the first. Callers check getCount,
        // because on an empty result the reads would fail.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, "_id ASC");
        c.moveToFirst();
        return c;
    }

    @Test
    public void levelQuizDownloadsTheChosenLevelAndOpensTheQuiz() throws Exception {
        QuizFragment2 tab = quizTab(premiumWelcome());
        // A premium user sees no premium banner.
        assertEquals(View.GONE, tab.premiumBanner.getVisibility());
        click(tab, R.id.cardview_fragquiz_quizSetting);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Medium", tab.levelLabel.getText().toString());
        click(tab, R.id.button_synonymQuiz);
        waitForStart(tab.getActivity(), ActivityQuiz.class);
        JSONArray quiz = file("ques.json");
        // The downloaded Medium quiz has 10 questions with ids 11 to 20, all category 1.
        assertEquals(10, quiz.length());
        for (int i = 0; i < quiz.length(); i++) {
            int id = quiz.getJSONObject(i).getInt("id");
            assertTrue(id >= 11 && id <= 20);
            assertEquals(1, quiz.getJSONObject(i).getInt("category"));
        }
    }

    @Test
    public void levelNeedsAnAccountAndAFailedDownloadToasts() throws Exception {
        Welcome welcome = welcome();
        // The base address now points at a missing path, so the quiz download fails and shows the
        // toast below.
        AppPrefs.editor.putString("baseURL", base + "/missing").commit();
        QuizFragment2 tab = quizTab(welcome);
        assertEquals(View.VISIBLE, tab.premiumBanner.getVisibility());
        click(tab, R.id.cardview_fragquiz_quizSetting);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("Please Login/Register", dialogTitle());
        assertEquals("Easy", tab.levelLabel.getText().toString());
        click(tab, R.id.button_wordsQuiz);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Failed to fetch Quiz!!\n Make Sure you have Active Internet Connection!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(welcome));
    }

    @Test
    public void savedWordsQuizNeedsLoginPremiumAndTenSavedWords() throws Exception {
        welcome();
        Activity host = Robolectric.buildActivity(Quiz_random.class).setup().get();
        host.findViewById(R.id.button_wordsQuiz_bookmarked).performClick();
        assertEquals("Please Login/Register", dialogTitle());

        premiumWelcome();
        // Twelve words are inserted and 3 to 11 flagged: 9 saved, one short of the 10 needed.
        for (int id = 1; id <= 12; id++) WordDatabase.insertWord(id, "word" + id, "n", "meaning", "", "", "", "", "", "");
        for (int id = 3; id <= 11; id++) WordDatabase.toggleFlag(id);
        host = Robolectric.buildActivity(Quiz_random.class).setup().get();
        host.findViewById(R.id.button_antonymQuiz_bookmarked).performClick();
        assertEquals("Please Save Atleast 10 Words to Create a Quiz!", ShadowToast.getTextOfLatestToast());
        // Flagging 12 makes 10 saved words, ids 3 to 12, which are exactly the quiz's questions.
        WordDatabase.toggleFlag(12);
        host.findViewById(R.id.button_antonymQuiz_bookmarked).performClick();
        waitForStart(host, ActivityQuiz.class);
        JSONArray quiz = file("ques.json");
        assertEquals(10, quiz.length());
        for (int i = 0; i < quiz.length(); i++) {
            int id = quiz.getJSONObject(i).getInt("id");
            assertTrue(id >= 3 && id <= 12);
            // Every question built from saved words carries category 2.
            assertEquals(2, quiz.getJSONObject(i).getInt("category"));
        }
    }

    @Test
    public void randomQuizIsFetchedFromTheQuizAddressAndPlayed() throws Exception {
        welcome();
        ActivityQuizDownload download = Robolectric.buildActivity(ActivityQuizDownload.class).setup().get();
        Intent intent = waitForStart(download, ActivityQuiz.class);
        // The random quiz is stored in ques2.json, not ques.json.
        JSONArray quiz = file("ques2.json");
        assertEquals(10, quiz.length());
        assertEquals(2, quiz.getJSONObject(2).getInt("category"));
        ActivityQuiz play = Robolectric.buildActivity(ActivityQuiz.class, intent).setup().get();
        assertEquals(quiz.getJSONObject(0).getString("question"), ((TextView) play.findViewById(R.id.question_textview)).getText().toString());
    }

    @Test
    public void quizRecordsRightWrongAndTimedOutAnswersAndShowsTheReview() throws Exception {
        Intent intent = playQuiz();
        Cursor quiz = query(ResultsContract.CONTENT_URI);
        // One quiz of 3 questions with 1 right, Q1.
        assertEquals(1, quiz.getCount());
        assertEquals(3, quiz.getInt(quiz.getColumnIndex("quizSize")));
        assertEquals(1, quiz.getInt(quiz.getColumnIndex("quizScore")));
        Cursor words = query(Uri.parse("content://com.callatix.vocabjugad.data/category/categoryName/Words"));
        // Words (category 0) holds Q1 and Q3: 2 questions, 1 right at 3 s, and Q3 wrong by timeout
        // at 10 s.
        assertEquals(2, words.getInt(words.getColumnIndex("categoryTotalQuestions")));
        assertEquals(1, words.getInt(words.getColumnIndex("categoryCorrectlyAnswered")));
        assertEquals(3, words.getInt(words.getColumnIndex("categoryTimeCorrect")));
        assertEquals(10, words.getInt(words.getColumnIndex("categoryTimeWrong")));
        // The same row fetched by its id must carry the same name.
        Cursor byId = query(ContentUris.withAppendedId(CategoryContract.CONTENT_URI, words.getLong(words.getColumnIndex("_id"))));
        assertEquals("Words", byId.getString(byId.getColumnIndex("categoryName")));

        // The density is set before the review is built, so the text size is compared with the
        // dimension at that density.
        RuntimeEnvironment.setQualifiers("+xhdpi");
        ActivityPostQuiz review = Robolectric.buildActivity(ActivityPostQuiz.class, intent).setup().get();
        assertEquals("1", ((TextView) review.findViewById(R.id.scoreTextView)).getText().toString());
        assertEquals(review.getResources().getDimension(R.dimen.score_textsize),
                ((TextView) review.findViewById(R.id.scoreTextView)).getTextSize(), 0.5);
        assertEquals("3", ((TextView) review.findViewById(R.id.quizLengthTextView)).getText().toString());
        // Average times: right 3 / 1 = 3.0 s; wrong (0 from Q2 + 10 from Q3) / 2 = 5.0 s.
        assertEquals("3.0 s", ((TextView) review.findViewById(R.id.timeright_textview)).getText().toString());
        assertEquals("5.0 s", ((TextView) review.findViewById(R.id.timewrong_textview)).getText().toString());
        RecyclerView cards = review.findViewById(R.id.cards_listview);
        assertEquals(3, cards.getAdapter().getItemCount());
        // A holder of view type 0 is bound to position 2, the third card, Q3.
        RecyclerView.ViewHolder card = cards.getAdapter().createViewHolder(cards, 0);
        cards.getAdapter().bindViewHolder(card, 2);
        assertEquals("3. Q3", ((TextView) card.itemView.findViewById(android.R.id.text1)).getText().toString());
        // Q3 timed out, so it shows "Time up"; its answer index 3 is "l".
        assertEquals("Your answer: Time up\nRight answer: l", ((TextView) card.itemView.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void statisticsWaitForAQuizThenShowTheCategoryTotals() throws Exception {
        QuizFragment2 tab = quizTab(welcome());
        click(tab, R.id.card_view_statistics);
        // With no quiz recorded, statistics only toasts no_stats and starts nothing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_stats), ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(tab.getActivity()));
        playQuiz();
        click(tab, R.id.card_view_statistics);
        ActivityStatistics stats = Robolectric.buildActivity(ActivityStatistics.class, started(tab.getActivity())).setup().get();
        ListView list = stats.findViewById(R.id.listview_statistics);
        assertEquals(4, list.getAdapter().getCount());
        // First row totals all quizzes; the category rows follow, Words with 3 + 10 = 13 s, and
        // Synonyms holding Q2, wrong at 0 s.
        assertEquals("{detail=Right answers: 1 of 3, title=Quizzes taken: 1}", list.getAdapter().getItem(0).toString());
        assertEquals("{detail=Right: 1 (3 s)   Wrong: 1 (10 s)   Total time: 13 s, title=Words}", list.getAdapter().getItem(1).toString());
        assertEquals("{detail=Right: 0 (0 s)   Wrong: 1 (0 s)   Total time: 0 s, title=Synonyms}", list.getAdapter().getItem(2).toString());
    }

    @Test
    public void instructionsAndTheQuizMenuWithAcknowledgments() throws Exception {
        QuizFragment2 tab = quizTab(welcome());
        click(tab, R.id.card_view_instructions);
        ActivityInstructions instructions = Robolectric.buildActivity(ActivityInstructions.class, started(tab.getActivity())).setup().get();
        assertTrue(instructions.getSupportFragmentManager().findFragmentById(R.id.container_instructions) instanceof InstructionsGameplayFragment);

        ActivityWelcomePage menu = Robolectric.buildActivity(ActivityWelcomePage.class).setup().get();
        menu.findViewById(R.id.button_welcome_statistics).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_stats), ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.button_welcome_play).performClick();
        assertEquals(ActivityQuiz.class.getName(), started(menu).getComponent().getClassName());
        menu.findViewById(R.id.button_welcome_acknowledgments).performClick();
        ActivityAcknowledgments thanks = Robolectric.buildActivity(ActivityAcknowledgments.class, started(menu)).setup().get();
        ListView content = thanks.findViewById(R.id.listview_content_acknowledgments);
        // Ten content rows and one image row.
        assertEquals(10, content.getAdapter().getCount());
        assertEquals(1, ((ListView) thanks.findViewById(R.id.listview_image_acknowledgments)).getAdapter().getCount());
    }
}
