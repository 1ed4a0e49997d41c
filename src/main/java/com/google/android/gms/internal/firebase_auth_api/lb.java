package com.google.android.gms.internal.firebase_auth_api;

import app.main.AppPrefs;

/**
 * String helpers the build outlined from the app's URL code: every server path goes through j,
 * which puts the stored base URL in front of it.
 */
public final class lb {

    public static String j(StringBuilder builder, String path) {
        return builder.append(AppPrefs.getBaseUrl()).append(path).toString();
    }

    public static String h(String base, String name) {
        return base + name;
    }

    public static StringBuilder k(String base) {
        return new StringBuilder(base);
    }

    public static String e(String prefix, int value) {
        return prefix + value;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    public static String w(Object value) {
        return String.valueOf(value);
    }
}
