/*
 * Sends a dialog button press to an activity: destination, fixed at construction, picks goPro,
 * LoginActivity or RegisterActivity, started from the parent QuizClickListener's fragment.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.goPro;

public final class UpgradeDialogListener implements DialogInterface.OnClickListener {
    public final int destination;
    public final QuizClickListener parent;

    /**
     * CANCEL and any value outside 0 to 3, such as the 4 given to the CANCEL buttons, match no
     * case, so the press starts nothing.
     */
    final static int CANCEL = 1;
    final static int GO_PRO = 0;
    final static int GO_LOGIN = 2;
    final static int GO_REGISTER = 3;

    public UpgradeDialogListener(QuizClickListener parent, int destination){
        this.destination = destination;
        this.parent = parent;
    }

    /**
     * which is ignored, since each button gets its own listener instance and destination alone
     * tells them apart.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (destination){
            case CANCEL :
                break;
            case GO_PRO:
                Intent intent = new Intent(parent.fragment.context, goPro.class);
                parent.fragment.startActivity(intent);
                break;
            case GO_LOGIN:
                Intent intent1 = new Intent(parent.fragment.context, LoginActivity.class);
                parent.fragment.startActivity(intent1);
                break;
            case GO_REGISTER:
                Intent intent2 = new Intent(parent.fragment.context, RegisterActivity.class);
                parent.fragment.startActivity(intent2);
                break;
        }
    }
}
