/*
 * Gives clients the content URI that addresses finished-quiz rows in the quiz provider.
 */
package v3;

import android.net.Uri;

/** The quiz results table (quizEntry) served by QuizProvider. */
public final class ResultsContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.callatix.vocabjugad.data/quiz");
}
