/*
 * Ticks each second for a quiz question and recolours the timer text. It turns red at zero and
 * makes answerPanel unclickable below zero. On finish it restores gray, records the current
 * question's correct choice and advances.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.UI.ActivityQuiz;

import model.QuizEntry;

public final class QuizCountdown extends CountDownTimer {
    public final ActivityQuiz quiz;
    public QuizCountdown(ActivityQuiz quiz, long totalTimeInMillis) {
        super(totalTimeInMillis, 1000);
        this.quiz = quiz;
    }
    @Override
    public void onFinish() {                                                    //0:00
        quiz.timerText.setTextColor(quiz.getResources().getColor(R.color.darker_gray));
        quiz.timerProgressBar.setProgress(0);
        QuizEntry entry = (QuizEntry) ActivityQuiz.questions.get(quiz.questionIndex);
        ActivityQuiz.quizRecorder.addResult(entry.id, entry.category, entry.correctChoice);
        quiz.nextQuestion();
    }

    @Override
    public void onTick(long ms) {
        quiz.timerText.setText(Integer.toString(quiz.secondsLeft));
        quiz.timerProgressBar.setProgress(quiz.secondsLeft);
        // For example, when secondsLeft is 0 the text turns red but the panel stays clickable; at
        // -1 it also becomes unclickable.
        if (quiz.secondsLeft <= 0) {
            quiz.timerText.setTextColor(quiz.getResources().getColor(R.color.wrongAnswerRed));
            if (quiz.secondsLeft < 0) {
                quiz.answerPanel.setClickable(false);
            }
        }
        // Decrementing after the display makes each tick show the value it started with.
        quiz.secondsLeft--;
    }
}
