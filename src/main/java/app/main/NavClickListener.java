/*
 * Opens a screen from Welcome when a view is clicked, with kind choosing which screen.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.Welcome;
import com.callatix.vocabjugad.profile3;

public final class NavClickListener implements View.OnClickListener {
    public final Welcome activity;
    public final int kind;


    public NavClickListener(Welcome activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens profile3 and every other value opens LoginActivity. The intents use the
        // application context but are started from the activity.
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity.getApplicationContext(), profile3.class));
                break;
            default:
                activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
                break;
        }
    }
}
