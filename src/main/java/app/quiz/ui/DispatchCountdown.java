/*
 * Runs a countdown that fires onTick about once a second, with the behaviour chosen by mode: 0
 * does nothing, 1 drives the quiz question timer on an ActivityQuiz, and any other value drives
 * the OTP resend countdown on VerifiyPhoneActivieyMSG91. The target is cast to the activity type
 * that the mode expects, so a mismatched pair throws ClassCastException on the first tick. In quiz
 * mode, onTick shows and then decrements the activity's secondsLeft. onFinish records the current
 * question with its correct choice and advances; in resend mode it turns the label into a resend
 * link.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

import app.callbacks.ClickRouter;
import androidx.appcompat.app.AppCompatActivity;

import com.callatix.vocabjugad.UI.ActivityQuiz;
import com.callatix.vocabjugad.VerifiyPhoneActivieyMSG91;

import model.QuizEntry;

//Must extend class CountdownTimer to implement an actual timer
public final class DispatchCountdown extends CountDownTimer {

    // 0: does nothing, 1: quiz question timer, anything else: OTP resend timer
    public final int mode;
    public final AppCompatActivity target;

    public DispatchCountdown(AppCompatActivity target, long totalTimeInMillis, int mode) {
        // The 1000 ms interval is what lets the resend branch turn millisUntilFinished / 1000 into
        // whole seconds.
        super(totalTimeInMillis, 1000);
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                break;
            case 1:                             //0:00
            {
                ActivityQuiz quizActivity = (ActivityQuiz) target;
                quizActivity.timerProgressBar.setProgress(0);
                QuizEntry entry = (QuizEntry) ActivityQuiz.questions.get(quizActivity.questionIndex);
                ActivityQuiz.quizRecorder.addResult(entry.id, entry.category, entry.correctChoice);
                quizActivity.nextQuestion();
                break;
            }
            default: {
                VerifiyPhoneActivieyMSG91 verifyActivity = (VerifiyPhoneActivieyMSG91) target;
                verifyActivity.otpTimerText.setText("Resend OTP");
                // The listener is set only when the countdown ends, and it receives this timer
                // together with the code 7.
                verifyActivity.otpTimerText.setOnClickListener(new ClickRouter(this, 7));
                break;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                break;
            case 1:                //counting time in the timer for every second
                ActivityQuiz quizActivity = (ActivityQuiz) target;
                quizActivity.timerProgressBar.setProgress(quizActivity.secondsLeft);
                quizActivity.timerText.setText(Integer.toString(quizActivity.secondsLeft));
                // The decrement comes after the display, so the first tick shows the starting
                // value of secondsLeft.
                quizActivity.secondsLeft--;
                break;
            default:
                VerifiyPhoneActivieyMSG91 verifyActivity = (VerifiyPhoneActivieyMSG91) target;
                // For example, 45000 ms shows "Resend Code in 00:45 Sec". Values under ten are not
                // padded, so 9000 ms shows "00:9".
                verifyActivity.otpTimerText.setText("Resend Code in 00:" + (millisUntilFinished / 1000) + " Sec");
                break;
        }
    }
}
