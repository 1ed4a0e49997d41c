/*
 * Schedules one repeating daily broadcast to ReminderReceiver at a chosen hour and minute, and
 * cancels it. Both paths build their PendingIntent through reminderIntent, so the alarm that is
 * set and the alarm that is cancelled are the same one.
 */
package reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/** Sets and clears the daily revision reminder alarm. */
public final class ReminderScheduler {

    /**
     * Builds today's date at hour:minute with seconds and milliseconds zeroed. For example,
     * scheduling 07:30 at 20:00 finds that time already past, so the first alarm rings tomorrow at
     * 07:30 and then every day after.
     */
    public static void scheduleReminder(Context context, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // A time already past today rings first tomorrow.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, reminderIntent(context));
    }

    public static void cancelReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(reminderIntent(context));
    }

    /**
     * Request code 0 and FLAG_UPDATE_CURRENT make every call return the same PendingIntent, which
     * is what lets cancelReminder find the alarm set earlier.
     */
    public static PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
