/*
 * Handles clicks on the welcome page, with one action picked by mode. 0 opens the quiz, 1 opens
 * statistics only when the results provider returns rows, 2 opens instructions, and any other
 * value opens acknowledgments.
 */
package app.quiz.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.UI.ActivityAcknowledgments;
import com.callatix.vocabjugad.UI.ActivityInstructions;
import com.callatix.vocabjugad.UI.ActivityQuiz;
import com.callatix.vocabjugad.UI.ActivityStatistics;
import com.callatix.vocabjugad.UI.ActivityWelcomePage;

import v3.ResultsContract;

public final class MenuClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityWelcomePage holder;

    public MenuClickListener(ActivityWelcomePage holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Intent gotoQuiz = new Intent(holder, ActivityQuiz.class);
                // With CLEAR_TOP, an ActivityQuiz already in the task is brought forward and the
                // activities above it are removed, so a second quiz is not stacked.
                gotoQuiz.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                holder.startActivity(gotoQuiz);
                break;
            case 1:
                // Only the _id column is requested because just the row count is used.
                final Cursor cursor = holder.getContentResolver().query(ResultsContract.CONTENT_URI,
                        new String[]{"_id"}, null, null,
                        null);
                int count = 0;
                // moveToFirst is false on an empty cursor, so count stays 0 and the toast is
                // shown.
                if (cursor.moveToFirst()) {
                    count = cursor.getCount();
                }
                if (count <= 0) {
                    Toast toast = Toast.makeText(holder, R.string.no_stats,
                            Toast.LENGTH_LONG);
                    toast.show();

                } else {
                    holder.startActivity(new Intent(holder, ActivityStatistics.class));
                }
                // The cursor is closed on both the toast path and the statistics path.
                cursor.close();
                break;
            case 2:
                //InstructionsIntent
                holder.startActivity(new Intent(holder, ActivityInstructions.class));
                break;
            default:
                //Acknowledgments
                holder.startActivity(new Intent(holder, ActivityAcknowledgments.class));
                break;
        }
    }
}
