/*
 * Turns an incoming push message into a system notification. c reads id, title, body, classname,
 * action_click and img_url from the message's data map, and downloads the image if one is given.
 * It then picks what a tap opens: the action URL first, otherwise an activity named by classname,
 * otherwise Welcome. Finally it posts the notification under the message id. d chains a topic
 * operation onto the messaging task.
 */
package com.callatix.vocabjugad;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import b8.a_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import p.k_2;

import r7.g_2;

import r8.r_2;

public class MessagingService extends FirebaseMessagingService
{
    /**
     * Keeps the last id received; a message without an id reuses it, so its notification replaces
     * the previous one.
     */
    public int notificationId = 0;
    /**
     * Only used when img_url is present; it is null if the download fails or the data cannot be
     * decoded.
     */
    public Bitmap largeIcon = null;
    /**
     * Static and overwritten by every message; a missing title or body key leaves the field null.
     */
    public static String titleText = "TITLE", bodyText = "MESSAGE", className, imageUrl, actionUrl;

    @Override
    public final void c(r_2 remoteMessage)
    {
        // Messages with no data map produce no notification.
        if (remoteMessage.e() == null)
            return;
        // The default notification sound.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        k_2 notificationPayload = (k_2) remoteMessage.e();
        String idString = (String) notificationPayload.getOrDefault("id", null);
        if (idString != null) {
            // A non-numeric id throws NumberFormatException, which is not caught here.
            this.notificationId = Integer.parseInt(idString);
        }
        titleText = (String) notificationPayload.getOrDefault("title", null);
        bodyText = (String) notificationPayload.getOrDefault("body", null);
        className = (String) notificationPayload.getOrDefault("classname", null);
        actionUrl = (String) notificationPayload.getOrDefault("action_click", null);
        imageUrl = (String) notificationPayload.getOrDefault("img_url", null);

        if (imageUrl != null) {
            try {
                // The image is fetched before notifying. If it fails, the notification has no
                // image.
                InputStream in = new URL(imageUrl).openStream();
                largeIcon = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                largeIcon = null;
            }
        }

        Intent notifIntent;

        // action_click takes priority; for example, a message with both a URL and classname
        // "Support" opens the URL.
        if (actionUrl != null) {
            notifIntent = new Intent(Intent.ACTION_VIEW);
            notifIntent.setData(Uri.parse(actionUrl));
        } else if (className != null) {
            Class activityClass;
            // Only "RevisionR", "Motivation" and "Support" map to their own screens; any other
            // name opens Welcome.
            switch (className) {
                case "RevisionR":
                    activityClass = RevisionReminder.class;
                    break;
                case "Motivation":
                    activityClass = MotivationActivity.class;
                    break;
                case "Support":
                    activityClass = SupportPage.class;
                    break;
                default:
                    activityClass = Welcome.class;
            }
            notifIntent = new Intent(this, activityClass);
        } else {
            notifIntent = new Intent(this, Welcome.class);
        }

        // FLAG_IMMUTABLE is required for PendingIntents from API 31 onward.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Notification.Builder notificationBuilder = new Notification.Builder(this);
        // From API 26 a notification shows only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a duplicate, so this is
            // repeated on every message.
            notificationManager.createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            notificationBuilder.setChannelId("messages");
        }

        // Messages with an image get it both as the large icon and as the expanded big picture.
        if (imageUrl != null) {
            notificationBuilder.setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notif_icon).setAutoCancel(true)
                    .setContentTitle(titleText).setColor(getResources().getColor(R.color.colorAccent))
                    .setContentText(bodyText).setLargeIcon(largeIcon).setStyle(new Notification.BigPictureStyle().bigPicture(largeIcon))
                    .setSound(soundUri);
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);

        } else {

            notificationBuilder.setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notif_icon).setAutoCancel(true)
                    .setContentTitle(titleText).setColor(getResources().getColor(R.color.colorAccent))
                    .setContentText(bodyText).setSound(soundUri);
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
        }

    }

    @Override
    public final void d()
    {
        // Queues the "ver60" topic operation on the messaging task.
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(g_2.d());
        }
        a_2 topicOperation = new a_2("ver60", 15);
        // The operation is chained onto messaging.g and runs only if that task succeeds.
        messaging.g.onSuccessTask(topicOperation);
    }

}
