package app.main;

import android.view.View;

import com.callatix.vocabjugad.Settings;
import com.google.android.gms.internal.ads.nm0;

/**
 * Mode 0 opens the word-arrangement choice dialog. Any other mode opens the theme dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;
    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                nm0 arrangeDialog = new nm0(settings);
                arrangeDialog.r("How do you want to arrange them");
                // The stored choice, or 0 when none is stored, is preselected. Handler modes 1 and
                // 2 keep the two dialogs apart.
                arrangeDialog.q(settings.listingMethods, AppPrefs.prefs.getInt("words_arrangement", 0), new DialogClickHandler(this, 1));
                arrangeDialog.j().show();
                break;

            default:
                nm0 themeDialog = new nm0(settings);
                themeDialog.r("Choose Theme");
                // The theme is read from the session prefs, not from AppPrefs like the arrangement
                // above.
                themeDialog.q(settings.themeOptions, settings.session.prefs.getInt("theme", 0), new DialogClickHandler(this, 2));
                themeDialog.j().show();

        }
    }

    public SettingsClickListener(Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }
}
