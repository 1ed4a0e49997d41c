/*
 * Starts the same activities as MainUpgradeListener, but from Settings. The DialogClickHandler's
 * target is cast to SettingsClickListener to reach the Settings activity, which starts goPro for
 * mode 0, LoginActivity for 2 and RegisterActivity for 3, using settings.activity as the intent
 * context. Any other mode starts nothing.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.goPro;

public final class SettingsUpgradeListener implements DialogInterface.OnClickListener {
    public final DialogClickHandler host;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // Each branch casts host.target to SettingsClickListener, so a handler with another
            // target type throws ClassCastException.
            case 0:
                ((SettingsClickListener) host.target).settings.startActivity(new Intent(((SettingsClickListener) host.target).settings.activity, goPro.class));
                break;
            case 2:
                ((SettingsClickListener) host.target).settings.startActivity(new Intent(((SettingsClickListener) host.target).settings.activity, LoginActivity.class));
                break;
            case 3:
                ((SettingsClickListener) host.target).settings.startActivity(new Intent(((SettingsClickListener) host.target).settings.activity, RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    public SettingsUpgradeListener(DialogClickHandler handler, int which) {
        this.mode = which;
        this.host = handler;
    }
}
