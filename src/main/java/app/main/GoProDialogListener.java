/*
 * Handles clicks on dialog buttons that send the user to another screen. The mode given at
 * construction picks the screen: 0 opens goPro, 2 opens LoginActivity, 3 opens RegisterActivity.
 * Each is started through the owning QuizClickListener's fragment, using that fragment's stored
 * context. Any other mode, such as 1, does nothing.
 */
package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.goPro;

public final class GoProDialogListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final QuizClickListener owner;

    public GoProDialogListener(QuizClickListener owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(mode)
        {
            case 0:
            {
                Context fragmentContext=owner.fragment.context;
                owner.fragment.startActivity(new Intent(fragmentContext, goPro.class));
                break;
            }
            case 2:
            {
                Context fragmentContext=owner.fragment.context;
                owner.fragment.startActivity(new Intent(fragmentContext, LoginActivity.class));
                break;
            }
            case 3:
            {
                Context fragmentContext=owner.fragment.context;
                owner.fragment.startActivity(new Intent(fragmentContext, RegisterActivity.class));
                break;
            }
        }
    }
}
