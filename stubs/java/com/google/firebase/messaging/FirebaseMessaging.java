// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no push service here, so topic
// subscriptions are kept in the instance (the server side that would push to them is not rebuilt).
package com.google.firebase.messaging;

import app.instances.AppInstance;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final AppInstance app;
    public final Set<String> topics = new LinkedHashSet<>();
    /** The task that gives the topics subscriber (this instance). */
    public final Task<FirebaseMessaging> g;

    FirebaseMessaging(AppInstance app) {
        this.app = app;
        this.g = Tasks.forResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(AppInstance app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        // The set drops a repeated topic, and the task always succeeds at once, unlike Firebase,
        // whose subscription goes to its server and can fail.
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
