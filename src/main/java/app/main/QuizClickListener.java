/*
 * Handles a tap on a bookmarked-quiz button. quizType picks the quiz URL from
 * BookmarkedQuizFragment (0 quizBookUrl, 1 quizSynonymUrl, anything else quizAntonymUrl). The tap
 * then passes three gates in order: logged in, premium, and at least ten IDs from
 * fragment.database.getActiveWordIds(). Passing all three starts a DownloadTask with the URL and
 * the ID list as text. Failing one shows a centred toast or an AlertDialog whose buttons carry the
 * destination codes defined on UpgradeDialogListener. The fragment's prefs, database and context
 * are read on each click, so they must be set before the view can be tapped.
 */
package app.main;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class QuizClickListener implements View.OnClickListener {

    /**
     * Chosen at construction and never changed; only 0 and 1 have their own branch, so every other
     * value, negative ones included, runs the antonym quiz.
     */
    public final int quizType;
    /**
     * Supplies prefs, database, context and the static quiz URLs, and is the object the dialog
     * listeners start their activities from.
     */
    public final BookmarkedQuizFragment fragment;

    public QuizClickListener(BookmarkedQuizFragment fragment, int type) {
        this.quizType = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (quizType) {
            case 0:

                // Login is checked before premium, so a logged-out user always gets the login
                // dialog, whatever isPremium would return.
                if (fragment.prefs.isLoggedIn()) {
                    if (fragment.prefs.isPremium()) {
                        ArrayList<Integer> wordIds = fragment.database.getActiveWordIds();

                        // Nine saved IDs show the toast; ten or more start the download, which is
                        // sent the IDs as ArrayList.toString renders them, comma-separated inside
                        // square brackets.
                        if (wordIds.size() < 10) {
                            Toast toast = Toast.makeText(fragment.context, "Please Save Atleast 10 Words to Create a Quiz!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else
                            new DownloadTask(0, fragment.context, fragment).execute(BookmarkedQuizFragment.quizBookUrl, wordIds.toString());
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                        builder.setTitle("Premium Acccount");
                        builder.setMessage("This feature is enabled only for premium account. Do you want to upgrade?");
                        // This branch hands its buttons to MainUpgradeListener, passing the GO_PRO
                        // (0) and CANCEL (1) codes from UpgradeDialogListener.
                        builder.setPositiveButton("YES", new MainUpgradeListener(this, UpgradeDialogListener.GO_PRO));
                        builder.setNegativeButton("NO", new MainUpgradeListener(this, UpgradeDialogListener.CANCEL));
                        builder.create().show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                    builder.setTitle("Please Login/Register");
                    builder.setMessage("This is a Account Specific feature. Please Login / Register to continue.");
                    builder.setPositiveButton("LOGIN", new MainUpgradeListener(this, UpgradeDialogListener.GO_LOGIN));
                    builder.setNegativeButton("REGISTER", new MainUpgradeListener(this, UpgradeDialogListener.GO_REGISTER));
                    // The neutral button passes 4, a code outside the four constants
                    // UpgradeDialogListener names.
                    builder.setNeutralButton("CANCEL", new MainUpgradeListener(this, 4));
                    builder.create().show();
                }
                break;

            case 1:

                if (fragment.prefs.isLoggedIn()) {
                    if (fragment.prefs.isPremium()) {
                        ArrayList<Integer> wordIds = fragment.database.getActiveWordIds();

                        // Same ten-ID threshold as the book quiz; only the URL sent to
                        // DownloadTask differs.
                        if (wordIds.size() < 10) {
                            Toast toast = Toast.makeText(fragment.context, "Please Save Atleast 10 Words to Create a Quiz!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else
                            new DownloadTask(0, fragment.context, fragment).execute(BookmarkedQuizFragment.quizSynonymUrl, wordIds.toString());
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                        builder.setTitle("Premium Acccount");
                        builder.setMessage("This feature is enabled only for premium account. Do you want to upgrade?");
                        // Here UpgradeDialogListener itself handles the buttons: YES opens goPro,
                        // while NO maps to CANCEL and starts nothing.
                        builder.setPositiveButton("YES", new UpgradeDialogListener(this, UpgradeDialogListener.GO_PRO));
                        builder.setNegativeButton("NO", new UpgradeDialogListener(this, UpgradeDialogListener.CANCEL));
                        builder.create().show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                    builder.setTitle("Please Login/Register");
                    builder.setMessage("This is a Account Specific feature. Please Login / Register to continue.");
                    builder.setPositiveButton("LOGIN", new UpgradeDialogListener(this, UpgradeDialogListener.GO_LOGIN));
                    builder.setNegativeButton("REGISTER", new UpgradeDialogListener(this, UpgradeDialogListener.GO_REGISTER));
                    // 4 matches no case in UpgradeDialogListener.onClick, so CANCEL starts no
                    // activity and the dialog simply closes.
                    builder.setNeutralButton("CANCEL", new UpgradeDialogListener(this, 4));
                    builder.create().show();
                }
                break;

            default:

                if (fragment.prefs.isLoggedIn()) {
                    if (fragment.prefs.isPremium()) {
                        ArrayList<Integer> wordIds = fragment.database.getActiveWordIds();

                        // Again ten IDs are required; the download goes to quizAntonymUrl.
                        if (wordIds.size() < 10) {
                            Toast toast = Toast.makeText(fragment.context, "Please Save Atleast 10 Words to Create a Quiz!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else
                            new DownloadTask(0, fragment.context, fragment).execute(BookmarkedQuizFragment.quizAntonymUrl, wordIds.toString());
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                        builder.setTitle("Premium Acccount");
                        builder.setMessage("This feature is enabled only for premium account. Do you want to upgrade?");
                        // The default branch uses GoProDialogListener for its buttons, with the
                        // same destination codes.
                        builder.setPositiveButton("YES", new GoProDialogListener(this, UpgradeDialogListener.GO_PRO));
                        builder.setNegativeButton("NO", new GoProDialogListener(this, UpgradeDialogListener.CANCEL));
                        builder.create().show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                    builder.setTitle("Please Login/Register");
                    builder.setMessage("This is a Account Specific feature. Please Login / Register to continue.");
                    builder.setPositiveButton("LOGIN", new GoProDialogListener(this, UpgradeDialogListener.GO_LOGIN));
                    builder.setNegativeButton("REGISTER", new GoProDialogListener(this, UpgradeDialogListener.GO_REGISTER));
                    builder.setNeutralButton("CANCEL", new GoProDialogListener(this, 4));
                    builder.create().show();
                }

                break;
        }
    }
}
