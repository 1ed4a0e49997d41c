/*
 * Handles dialog buttons on the QuizFragment2 path. Mode 0 opens goPro, 2 opens LoginActivity, 3
 * opens RegisterActivity, and other modes do nothing. It reaches the fragment through its
 * DialogClickHandler owner, whose target must hold a QuizClickListener2, and builds each intent
 * with that fragment's stored context.
 */
package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.goPro;

public final class QuizUpgradeDialogListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final DialogClickHandler owner;

    public QuizUpgradeDialogListener(DialogClickHandler owner, int mode)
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
                // The cast is made at click time, so a target of another type fails with
                // ClassCastException only when a button is pressed.
                Context fragmentContext=((QuizClickListener2) owner.target).owner.context;
                ((QuizClickListener2) owner.target).owner.startActivity(new Intent(fragmentContext, goPro.class));
                break;
            }
            case 2:
            {
                Context fragmentContext=((QuizClickListener2) owner.target).owner.context;
                ((QuizClickListener2) owner.target).owner.startActivity(new Intent(fragmentContext, LoginActivity.class));
                break;
            }
            case 3:
            {
                Context fragmentContext=((QuizClickListener2) owner.target).owner.context;
                ((QuizClickListener2) owner.target).owner.startActivity(new Intent(fragmentContext, RegisterActivity.class));
                break;
            }
        }
    }
}
