// Stand-in: Play services Preconditions (R8 name): the argument checks LoginActivity runs; m is a declaration only.
package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;

/**
 * Unlike k, h and d, m checks nothing and always throws UnsupportedOperationException.
 */
public final class n7_2 {
    public static Object k(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String h(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void d(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void m(String message, Object state) {
        throw new UnsupportedOperationException();
    }
}
