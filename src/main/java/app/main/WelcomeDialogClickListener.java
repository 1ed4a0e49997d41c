/*
 * Routes clicks on Welcome's dialogs by kind. Kinds 0 and 6 open the store address that remote
 * config holds under "update_store_url", then close Welcome. Kinds 1, 3 and 4 open goPro, login
 * and registration while Welcome stays in place. Kinds 2 and 5 do nothing, and any other kind
 * dismisses the dialog.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.Welcome;
import com.callatix.vocabjugad.goPro;

public final class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Welcome welcome;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.welcome.remoteConfig.e("update_store_url")));
                this.welcome.startActivity(intent);
                this.welcome.finish();
                return;
            case 1:
                // Welcome is not finished here, so pressing back returns to it.
                intent = new Intent(this.welcome.getApplicationContext(), goPro.class);
                this.welcome.startActivity(intent);
                return;
            case 2:
                break;
            case 3:
                intent = new Intent(this.welcome.getApplicationContext(), LoginActivity.class);
                this.welcome.startActivity(intent);
                break;
            case 4:
                intent = new Intent(this.welcome.getApplicationContext(), RegisterActivity.class);
                this.welcome.startActivity(intent);
                return;
            // Runs the same steps as kind 0, then falls into kind 5's return, so the two kinds act
            // alike.
            case 6:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.welcome.remoteConfig.e("update_store_url")));
                this.welcome.startActivity(intent);
                this.welcome.finish();
                // falls through
            case 5:
                return;
            default:
                dialog.dismiss();
        }

    }

    public WelcomeDialogClickListener(Welcome welcome, int kind) {
        this.kind = kind;
        this.welcome = welcome;
    }
}
