/*
 * Returns the list's first locale without copying or filtering.
 */
package compat;

import android.os.LocaleList;

import java.util.Locale;

/** The first locale of a list (the user's preferred one). */
public final class LocaleUtils {
    public static Locale getFirst(LocaleList locales) {
        return locales.get(0);
    }
}
