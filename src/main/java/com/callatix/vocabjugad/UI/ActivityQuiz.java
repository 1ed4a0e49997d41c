/*
 * Runs one quiz from start to finish. onCreate loads the newest quiz file into the static
 * questions list and opens a QuizRecorder, and onPostCreate shows the first question. Each answer
 * leads through nextQuestion to the following question. Moving past the last question hands over
 * to finishQuiz, which writes the results through the content providers and opens
 * ActivityPostQuiz. The question list and the recorder are static, so they outlive the screen.
 */
package com.callatix.vocabjugad.UI;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.callatix.vocabjugad.R;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import app.quiz.ui.QuestionFragment;
import app.quiz.ui.QuizCountdown;
import model.QuizEntry;
import quiz.recording.QuestionResult;
import quiz.recording.QuizRecorder;
import v3.CategoryContract;
import v3.ResultsContract;

/**
 * Plays the last downloaded quiz (ques.json, or ques2.json when that is newer) one timed question
 * at a time, records each answer, stores the result and opens the review.
 */
public class ActivityQuiz extends AppCompatActivity {
    /** The time QuestionResult gives a question whose time ran out. */
    public static final int SECONDS_PER_QUESTION = 10;

    /**
     * Static: each new quiz screen replaces it in onCreate, and it stays set after the screen
     * closes.
     */
    public static ArrayList questions;
    /**
     * Shared the same way; answers are appended at resultCount as they arrive.
     */
    public static QuizRecorder quizRecorder;
    public int questionIndex;
    public int secondsLeft;
    /**
     * Keys this quiz's recorder; the same number goes to the review as "questionScorers".
     */
    public int recorderKey;
    public TextView timerText;
    public ProgressBar timerProgressBar;
    public View answerPanel;
    public QuizCountdown countdown;

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        timerText = findViewById(R.id.quiz_timer_text);
        timerProgressBar = findViewById(R.id.quiz_timer_progress);
        timerProgressBar.setMax(SECONDS_PER_QUESTION);
        answerPanel = findViewById(R.id.quiz_question_container);
        // Any failure to find, read or parse the file leaves an empty list, and the check below
        // then ends the screen.
        try {
            questions = readQuestions(quizFile());
        } catch (Exception e) {
            questions = new ArrayList();
        }
        if (questions.isEmpty()) {
            Toast.makeText(this, "No Quiz Found! Download a Quiz first.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The cast keeps only the low 32 bits of the millisecond clock, so the key may be
        // negative.
        recorderKey = (int) System.currentTimeMillis();
        quizRecorder = QuizRecorder.getInstance(this, questions.size(), recorderKey);
        // One below the first index, because nextQuestion increments before it reads.
        questionIndex = -1;
    }

    /** The first question is shown once the activity is created, when fragment views can be built. */
    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        if (!isFinishing()) {
            nextQuestion();
        }
    }

    public final File quizFile() {
        File quiz = new File(getFilesDir(), "ques.json");
        File random = new File(getFilesDir(), "ques2.json");
        // ques2.json wins only when it exists and ques.json is missing or older. For example, with
        // both present and ques2.json modified later, ques2.json is read. With neither present,
        // ques.json is returned and reading it fails.
        return random.exists() && (!quiz.exists() || random.lastModified() > quiz.lastModified()) ? random : quiz;
    }

    public static ArrayList readQuestions(File file) throws IOException, org.json.JSONException {
        // The file length sizes the buffer, so the whole file is in memory before parsing.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                // A single read may return fewer bytes than asked, so the loop repeats until the
                // buffer is full.
                read += in.read(bytes, read, bytes.length - read);
            }
        }
        // Trimmed so surrounding whitespace does not reach the parser; the text must be a JSON
        // array of question objects.
        JSONArray array = new JSONArray(new String(bytes, StandardCharsets.UTF_8).trim());
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(new QuizEntry(array.getJSONObject(i)));
        }
        return list;
    }

    public final void nextQuestion() {
        // Stops the running timer before the index moves, so the old countdown cannot act on the
        // new question.
        if (countdown != null) {
            countdown.cancel();
        }
        questionIndex++;
        if (questionIndex >= questions.size()) {
            finishQuiz();
            return;
        }
        // One-based for display: index 2 of 10 questions shows "Question 3/10".
        setTitle("Question " + (questionIndex + 1) + "/" + questions.size());
        QuestionFragment fragment = new QuestionFragment();
        fragment.choices = ((QuizEntry) questions.get(questionIndex)).choices;
        getFragmentManager().beginTransaction().replace(R.id.quiz_question_container, fragment).commitAllowingStateLoss();
        // Runs the replace now, so the fragment's choice views exist when they are read next.
        getFragmentManager().executePendingTransactions();
        TextView[] choiceViews = {fragment.choiceView1, fragment.choiceView2, fragment.choiceView3, fragment.choiceView4};
        for (int i = 0; i < choiceViews.length; i++) {
            final int choice = i;
            // choice copies i, so each listener keeps its own index from 0 to 3.
            choiceViews[i].setOnClickListener(v -> answer(choice));
        }
        // Re-enables answering; answer ignores taps while the panel is not clickable.
        answerPanel.setClickable(true);
        timerText.setTextColor(getResources().getColor(R.color.darker_gray));
        secondsLeft = SECONDS_PER_QUESTION;
        // The countdown runs one second longer than the question's time: (10 + 1) × 1000 = 11000
        // ms.
        countdown = new QuizCountdown(this, (SECONDS_PER_QUESTION + 1) * 1000L);
        countdown.start();
    }

    /** Records the chosen answer with the whole seconds it took (secondsLeft is one below the shown count);
     * ignored once the time is up. */
    public final void answer(int choice) {
        // Ignores taps after time is up or past the last question.
        if (!answerPanel.isClickable() || questionIndex >= questions.size()) {
            return;
        }
        QuizEntry entry = (QuizEntry) questions.get(questionIndex);
        // For example, secondsLeft 7 gives 10 - 1 - 7 = 2 seconds; max keeps the time from going
        // below zero.
        int time = Math.max(0, SECONDS_PER_QUESTION - 1 - secondsLeft);
        // Written at resultCount and then counted, so results stay in answer order.
        quizRecorder.results.add(quizRecorder.resultCount, new QuestionResult(entry.id, entry.category, time, choice, entry.correctChoice));
        quizRecorder.resultCount++;
        nextQuestion();
    }

    public final void finishQuiz() {
        ContentValues quizValues = QuizRecorder.createQuizRecordContentValues(quizRecorder);
        // A null record is skipped rather than inserted.
        if (quizValues != null) {
            getContentResolver().insert(ResultsContract.CONTENT_URI, quizValues);
        }
        ArrayList categoryValues = QuizRecorder.createCategoryRecordContentValues(this, quizRecorder);
        for (int i = 0; i < categoryValues.size(); i++) {
            // Category i is updated under the name at position i in QuizEntry.categories, so both
            // lists must keep the same order.
            Uri uri = CategoryContract.CONTENT_URI.buildUpon().appendPath("categoryName")
                    .appendPath((String) QuizEntry.categories.get(i)).build();
            getContentResolver().update(uri, (ContentValues) categoryValues.get(i), null, null);
        }
        Intent review = new Intent(this, ActivityPostQuiz.class);
        review.putExtra("quizSize", questions.size());
        review.putExtra("questionScorers", recorderKey);
        startActivity(review);
        // Finished, so going back from the review does not return to a spent quiz.
        finish();
    }

    @Override
    public final void onDestroy() {
        if (countdown != null) {
            // Stops the timer so it does not keep running after the screen is gone.
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up acts exactly like Back.
        onBackPressed();
        return true;
    }
}
