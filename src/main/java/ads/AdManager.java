/*
 * A lazily created, process-wide instance whose isFeatureEnabled passes the key straight to
 * b_2.c().a and returns its answer.
 */
package ads;

import u8.b_2;

/** Switches for ad placements, read from Remote Config. */
public final class AdManager {
    public static AdManager instance;

    /**
     * Synchronized so two threads can't both see null and create separate instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isFeatureEnabled(String key) {
        return b_2.c().a(key);
    }
}
