/*
 * Handles dialog clicks on the goPro activity. Mode 0 opens LoginActivity, mode 1 opens
 * RegisterActivity, and other modes do nothing. The intent is built with the application context
 * but started through the activity.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.goPro;

public final class LoginRegisterDialogListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final goPro activity;

    public LoginRegisterDialogListener(goPro activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode)
        {
            case 0:
            {
                // The intent's context only names the target class. Starting through the activity
                // keeps the new screen in the activity's task, so no new-task flag is needed.
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), LoginActivity.class));
                break;
            }
            case 1:
            {
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), RegisterActivity.class));
                break;
            }
        }
    }
}
