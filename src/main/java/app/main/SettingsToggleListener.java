/*
 * Reacts to switches on two screens, chosen by mode. Modes 0 and 1 on Settings store
 * show_serialno_enabled or extendedSearch in AppPrefs, but only for a logged-in session, and
 * confirm with a toast. Any other mode on RevisionReminder stores reminderStatus and then
 * schedules or cancels the reminder. target is cast to the activity each mode expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.main;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.RevisionReminder;
import com.callatix.vocabjugad.Settings;

import reminder.ReminderScheduler;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final androidx.appcompat.app.AppCompatActivity target;
    public final int mode;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                Settings settings = (Settings) target;
                // For a logged-out user nothing is saved: a toast shows, LoginActivity starts and
                // Settings finishes.
                if (settings.session.isLoggedIn()) {
                    AppPrefs.editor.putBoolean("show_serialno_enabled", isChecked);
                    AppPrefs.editor.commit();
                    if (isChecked) {
                        Toast.makeText(settings.getApplicationContext(), "Serial Numbers Will be shown on Words", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(settings.getApplicationContext(), "Serial Numbers Disabled", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(settings.activity, R.string.onlyForLoggedIn, Toast.LENGTH_SHORT).show();
                    settings.startActivity(new Intent(settings, LoginActivity.class));
                    settings.finish();
                }
                break;
            case 1:

                Settings searchSettings = (Settings) target;
                // Applies the same login gate as mode 0, here for the extendedSearch key.
                if (searchSettings.session.isLoggedIn()) {
                    AppPrefs.editor.putBoolean("extendedSearch", isChecked);
                    AppPrefs.editor.commit();
                    if (isChecked) {
                        Toast.makeText(searchSettings.getApplicationContext(), "Extended Search Enabled", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(searchSettings.getApplicationContext(), "Extended Search Disabled", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(searchSettings.activity, R.string.onlyForLoggedIn, Toast.LENGTH_SHORT).show();
                    searchSettings.startActivity(new Intent(searchSettings, LoginActivity.class));
                    searchSettings.finish();
                }
                break;
            
            default:
                RevisionReminder revisionReminder = (RevisionReminder)this.target;
                // The status is committed before scheduling, so it is already stored even if the
                // scheduling call throws.
                revisionReminder.session.editor.putBoolean("reminderStatus", isChecked);
                revisionReminder.session.editor.commit();

                if(isChecked){
                    // Schedules at the stored time, which is 20:00 when none has been picked, and
                    // restores the time row to full opacity.
                    ReminderScheduler.scheduleReminder(revisionReminder, revisionReminder.session.prefs.getInt("hour", 20), revisionReminder.session.prefs.getInt("min", 0));
                    revisionReminder.timeLayout.setAlpha(1);
                }else{
                    ReminderScheduler.cancelReminder(revisionReminder);
                    // When the switch is off, the time row is dimmed to 0.4 alpha.
                    revisionReminder.timeLayout.setAlpha(0.4f);
                }

                break;
        }
    }

    public SettingsToggleListener(androidx.appcompat.app.AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
