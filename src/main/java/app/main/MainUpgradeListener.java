/*
 * Answers a dialog button by starting an activity from the fragment reached through the
 * QuizClickListener. The mode fixed at construction picks the target: goPro for 0, LoginActivity
 * for 2 and RegisterActivity for 3. The pressed button index is not read, so only mode decides.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.goPro;

public final class MainUpgradeListener implements DialogInterface.OnClickListener {
    public final QuizClickListener host;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                host.fragment.startActivity(new Intent(host.fragment.context, goPro.class));
                break;
            case 2:
                host.fragment.startActivity(new Intent(host.fragment.context, LoginActivity.class));
                break;
            case 3:
                host.fragment.startActivity(new Intent(host.fragment.context, RegisterActivity.class));
                break;
            // Any other mode, 1 included, starts nothing.
            default:
                break;
        }
    }

    public MainUpgradeListener(QuizClickListener quizClickListener, int mode) {
        this.mode = mode;
        this.host = quizClickListener;
    }
}
