/*
 * Small static string helpers for composing server addresses; they hold no state, and only
 * withBaseUrl reads a stored setting.
 */
package com.google.android.gms.internal.firebase_auth_api;

import app.main.AppPrefs;

/**
 * String helpers the build outlined from the app's URL code: every server path goes through
 * withBaseUrl, which puts the stored base URL in front of it.
 */
public final class StringHelpers {

    /**
     * Appends the base URL and then the path to the given builder, so any text already in it stays
     * in front; a fresh builder and path p give the base URL followed by p.
     */
    public static String withBaseUrl(StringBuilder builder, String path) {
        return builder.append(AppPrefs.getBaseUrl()).append(path).toString();
    }

    public static String concat(String base, String name) {
        return base + name;
    }

    public static StringBuilder builder(String base) {
        return new StringBuilder(base);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String valueOf(Object value) {
        return String.valueOf(value);
    }
}
