/*
 * Gives clients the one content URI that addresses category rows in the quiz provider.
 */
package v3;

import android.net.Uri;

/** The per-category totals table (categoryEntry) served by QuizProvider. */
public final class CategoryContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.callatix.vocabjugad.data/category");
}
