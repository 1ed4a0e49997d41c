/*
 * Routes the buttons of QuizFragment2, one listener instance per button, told apart by mode. Modes
 * 0 to 2 read the saved "quizlevel" (default 0), store it on the fragment as lastLevel, append it
 * to the words, synonym or antonym path, and start a mode-1 DownloadTask, which later opens the
 * quiz. Mode 3 shows a single-choice level dialog handled by DialogClickHandler. Mode 4 opens
 * statistics only when stored results exist, mode 5 opens the instructions, and any other mode
 * opens goPro.
 */
package app.main;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import v3.ResultsContract;

import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.UI.ActivityInstructions;
import com.callatix.vocabjugad.UI.ActivityStatistics;
import com.callatix.vocabjugad.goPro;
import androidx.appcompat.app.AlertDialog;

public final class QuizClickListener2 implements View.OnClickListener
{
    public final int mode;
    public final QuizFragment2 owner;

    public QuizClickListener2(QuizFragment2 owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        switch(mode)
        {
            case 0:
            {
                // The level is appended as text. For example, a saved level of 2 makes the URL
                // quizPath followed by "2".
                owner.lastLevel = String.valueOf(owner.preferences.prefs.getInt("quizlevel", 0));
                // A real String[] is passed here because DownloadTask casts its parameters
                // directly in mode 1.
                new DownloadTask(1, owner.context, owner).execute(new String[]{owner.quizPath + owner.lastLevel});
                return;
            }
            case 1:
            {
                owner.lastLevel = String.valueOf(owner.preferences.prefs.getInt("quizlevel", 0));
                new DownloadTask(1, owner.context, owner).execute(new String[]{owner.synonymPath + owner.lastLevel});
                return;
            }
            case 2:
            {
                owner.lastLevel = String.valueOf(owner.preferences.prefs.getInt("quizlevel", 0));
                new DownloadTask(1, owner.context, owner).execute(new String[]{owner.antonymPath + owner.lastLevel});
                return;
            }
            case 3:
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                builder.setTitle("Choose Level");
                // The saved level is passed as the checked item, so the dialog opens with the
                // current level selected; the default 0 selects the first entry of levelNames.
                builder.setSingleChoiceItems(owner.levelNames, owner.preferences.prefs.getInt("quizlevel", 0),
                        new DialogClickHandler(this, 0));
                builder.create().show();
                return;
            }
            case 4:
            {
                // Only _id is requested, because only the row count is used.
                Cursor stats = owner.context.getContentResolver().query(ResultsContract.CONTENT_URI, new String[]{"_id"}, null, null, null);
                int count = 0;
                // moveToFirst is false for an empty result, which leaves count at 0 and shows the
                // no-stats message. Three stored results give a count of 3 and open
                // ActivityStatistics.
                if (stats.moveToFirst())
                {
                    count = stats.getCount();
                }
                if (count <=0)
                {
                    Toast.makeText(owner.context, R.string.no_stats, Toast.LENGTH_LONG).show();
                }
                else
                {
                    Intent intent = new Intent(owner.context, ActivityStatistics.class);
                    owner.startActivity(intent);
                }
                // The cursor is closed after either branch, once the count has been read.
                stats.close();
                return;
            }
            case 5:
            {
                owner.startActivity(new Intent(owner.context, ActivityInstructions.class));
                return;
            }
            // Any mode other than 0 to 5 opens goPro.
            default:
            {
                owner.startActivity(new Intent(owner.context, goPro.class));
            }
        }
    }
}
