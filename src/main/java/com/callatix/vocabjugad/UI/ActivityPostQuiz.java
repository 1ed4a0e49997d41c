/*
 * Shows the results of a finished quiz. The recorded answers come from the QuizRecorder obtained
 * with the intent's quiz size and key. They feed the score, the quiz length, a horizontally paged
 * card list and the mean answer times for right and wrong answers. The split of times by
 * correctness is computed once and stored on the recorder, so both time labels read the same pair.
 * When the ad manager's review flag is on, a DispatchCountdown is started at the end of setup.
 */
package com.callatix.vocabjugad.UI;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.StaticHelpers;
import com.callatix.vocabjugad.R;

import viewmodel.ViewModelFactory;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

import app.main.WordViewModel;
import app.main.UserPrefs;

import app.quiz.ui.DispatchCountdown;

import adapters.CardsAdapter;

import ads.AdManager;

import quiz.recording.QuizRecorder;

public class ActivityPostQuiz extends AppCompatActivity {

    /**
     * Same list object as the recorder's results; it drives the score, the length label and the
     * cards adapter.
     */
    public ArrayList questions;
    public AdManager adManager;
    public QuizRecorder quizSession;
    public RecyclerView cardsView;
    public CardsAdapter cardsAdapter;
    public int quizSize;

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_post_quiz);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Guarded so that a missing action bar only skips the Up-arrow setup.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.adManager = AdManager.getInstance();
        UserPrefs.getInstance(this);
        this.cardsView = (RecyclerView) findViewById(R.id.cards_listview);
        Intent intent = getIntent();
        // Missing extras fall back to a size of 10 and a key of 0; both are passed to
        // QuizRecorder.getInstance.
        this.quizSize = intent.getIntExtra("quizSize", 10);
        int recorderKey = intent.getIntExtra("questionScorers", 0);
        this.quizSession = QuizRecorder.getInstance(this, this.quizSize, recorderKey);
        this.questions = this.quizSession.results;
        // Any exception while filling the score labels is shown as a long toast with its message.
        // Setup then continues, so the cards and time labels are still built.
        try {
            TextView scoreTextView = (TextView) findViewById(R.id.scoreTextView);
            // The score is countCorrect over the results and the length is the list size, so a
            // 10-entry list with 7 correct shows 7 and 10.
            scoreTextView.setText(Integer.toString(QuizRecorder.countCorrect(this.questions)));
            // The size is given in raw pixels because getDimension already converts the dimen
            // resource to pixels.
            scoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.score_textsize));
            ((TextView) findViewById(R.id.quizLengthTextView)).setText(Integer.toString(this.questions.size()));
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        ViewModelFactory viewModelFactory = new ViewModelFactory(this);
        WordViewModel wordViewModel = new ViewModelProvider(this, viewModelFactory).get(WordViewModel.class);
        this.cardsAdapter = new CardsAdapter(this, this.questions, wordViewModel);
        // A horizontal layout combined with a PagerSnapHelper makes the cards move one per swipe
        // and settle on a single card.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        SnapHelper snapHelper = new PagerSnapHelper();
        this.cardsView.setAdapter(this.cardsAdapter);
        this.cardsView.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(this.cardsView);
        this.cardsView.setHasFixedSize(true);

        TextView right = (TextView) findViewById(R.id.timeright_textview);
        Object[] rightArgs = new Object[1];
        // timesByCorrectness is built once and then reused. Entry 0 feeds the right-answers label and
        // entry 1 the wrong-answers label.
        if (quizSession.timesByCorrectness == null) {
            quizSession.timesByCorrectness = quizSession.splitTimesByCorrectness();
        }
        // meanOfSetTimes reduces the int array to one value, which fills the single placeholder of
        // format_seconds.
        rightArgs[0] = StaticHelpers.meanOfSetTimes((int[]) quizSession.timesByCorrectness.get(0));
        right.setText(getString(R.string.format_seconds, rightArgs));

        TextView wrong = (TextView) findViewById(R.id.timewrong_textview);
        Object[] wrongArgs = new Object[1];
        if (quizSession.timesByCorrectness == null) {
            quizSession.timesByCorrectness = quizSession.splitTimesByCorrectness();
        }
        wrongArgs[0] = StaticHelpers.meanOfSetTimes((int[]) quizSession.timesByCorrectness.get(1));
        wrong.setText(getString(R.string.format_seconds, wrongArgs));

        // The flag name must match the key AdManager checks; when the flag is off, no countdown is
        // created.
        if (adManager.isFeatureEnabled("isShow_ad_Quiz_Review"))
            new DispatchCountdown(this, 5000L, 0).start();
    }

    @Override
    public final void onPause() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's Up arrow behaves exactly like Back, and returning true reports the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
    }
}
