/*
 * Opens one of two single-choice dialogs on the Settings activity, chosen by mode. Mode 0 lists
 * settings.listingMethods with the stored words_arrangement checked, and any other mode lists
 * settings.themeOptions with the stored theme checked. The selection goes to a DialogClickHandler
 * with code 1 or 2.
 */
package app.main;

import android.view.View;

import com.callatix.vocabjugad.Settings;
import androidx.appcompat.app.AlertDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;
    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                AlertDialog.Builder arrangeDialog = new AlertDialog.Builder(settings);
                arrangeDialog.setTitle("How do you want to arrange them");
                // The checked index comes from AppPrefs, while the theme below reads
                // settings.session prefs. The default 0 checks the first item.
                arrangeDialog.setSingleChoiceItems(settings.listingMethods, AppPrefs.prefs.getInt("words_arrangement", 0), new DialogClickHandler(this, 1));
                arrangeDialog.create().show();
                break;

            default:
                AlertDialog.Builder themeDialog = new AlertDialog.Builder(settings);
                themeDialog.setTitle("Choose Theme");
                themeDialog.setSingleChoiceItems(settings.themeOptions, settings.session.prefs.getInt("theme", 0), new DialogClickHandler(this, 2));
                themeDialog.create().show();

        }
    }

    public SettingsClickListener(Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }
}
