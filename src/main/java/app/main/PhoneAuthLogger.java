package app.main;

import android.util.Log;

import app.callbacks.PurchaseAckListener;

/**
 * Only the static initializer runs here. The class holds no state and has no members to call.
 */
public final class PhoneAuthLogger {

    static {

        String[] parts;
        int count = (parts = new String[0]).length;

        // Builds a "[a,b] " prefix from the (empty) tag list; the result is not kept.
        if (count != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');

            for (int i = 0; i < count; ++i) {
                String part = parts[i];
                if (builder.length() > 1) {
                    builder.append(",");
                }

                builder.append(part);
            }

            builder.append("] ");
        }

        // The listener is built with the "PhoneAuthProvider" tag and dropped at once.
        new PurchaseAckListener("PhoneAuthProvider");

        // Probes for the lowest enabled log level; the result is not kept.
        for (int level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable("PhoneAuthProvider", level); ++level) {
        }

    }
}
