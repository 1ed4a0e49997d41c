// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: there is no push service here;
// an intent delivered to the service (a message's data in its extras, or a new token) is handed to
// c(RemoteMessage) (onMessageReceived) or d() (onNewToken), which the app overrides, on a worker
// thread as the host does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import r8.r_2;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** onMessageReceived */
    public void c(r_2 message) {
    }

    /** onNewToken */
    public void d() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each intent gets its own new thread, so two messages can run at once and out of order;
        // Firebase handles them one at a time.
        new Thread(() -> {
            if (intent != null) {
                if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    d();
                } else {
                    Bundle extras = intent.getExtras();
                    c(new r_2(extras != null ? extras : new Bundle()));
                }
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
