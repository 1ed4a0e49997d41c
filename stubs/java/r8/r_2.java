// Stand-in for com.google.firebase.messaging.RemoteMessage (R8 name r8.r_2): the data payload of
// a pushed message, from the extras of the delivering intent.
package r8;

import android.os.Bundle;

import p.k_2;

public final class r_2 {
    private final k_2 data = new k_2();

    public r_2(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, value);
            }
        }
    }

    /** getData() */
    public k_2 e() {
        return data;
    }
}
