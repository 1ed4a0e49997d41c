/*
 * Answers its broadcast by posting a single reminder notification. It first makes sure the channel
 * exists, then builds a tap action that opens Welcome, and posts under a fixed id.
 */
package reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.main.BaseReceiver;

import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.Welcome;

/** Posts the daily revision reminder; a tap opens the word list. */
public final class ReminderReceiver extends BaseReceiver {
    public static final String CHANNEL_ID = "revision_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8.0 on; creating one with an id already registered adds no
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Revision Reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, Welcome.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP reuses a
        // running Welcome and drops the screens above it.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE stops others from filling in the intent; UPDATE_CURRENT updates a
        // matching existing PendingIntent instead of creating another.
        PendingIntent content = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notif_icon)
                .setContentTitle("Revision Reminder")
                .setContentText("Time to revise your saved words!")
                .setContentIntent(content)
                .setAutoCancel(true);
        // The fixed id 1001 means each new reminder replaces the previous one instead of stacking.
        manager.notify(1001, builder.build());
    }
}
