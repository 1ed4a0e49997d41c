/*
 * Stores the time picked in a TimePickerDialog as hour and min in the RevisionReminder session
 * preferences, shows it formatted in timerText, and schedules the reminder from the stored values.
 */
package app.main;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.callatix.vocabjugad.RevisionReminder;

import reminder.ReminderScheduler;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final RevisionReminder reminder;

    @Override
    public void onTimeSet(TimePicker view, int hour, int min) {
        reminder.session.editor.putInt("hour", hour);
        reminder.session.editor.commit();
        reminder.session.editor.putInt("min", min);
        reminder.session.editor.commit();
        reminder.timerText.setText(reminder.formatTime(hour, min));
        // The values are read back from prefs after both commits, and the defaults 20 and 0 apply
        // only if a key is missing.
        ReminderScheduler.scheduleReminder(reminder, reminder.session.prefs.getInt("hour", 20), reminder.session.prefs.getInt("min", 0));
    }

    public ReminderTimeListener(RevisionReminder revisionReminder) {
        this.reminder = revisionReminder;
    }
}
