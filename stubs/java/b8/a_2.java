// Replaces FirebaseMessaging's subscribeToTopic lambda (R8 name b8.a_2): subscribes the messaging
// instance the topics task gives to the topic.
package b8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class a_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    public final String topic;
    public final int kind;

    public a_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return messaging.subscribeToTopic(topic);
    }
}
