// Readable-named view of Remote Config (same thing as u8.b_2): hands each call on to u8.b_2.
package config;

import u8.b_2;

public class RemoteConfigHelper {
    public static RemoteConfigHelper getInstance() {
        return new RemoteConfigHelper();
    }

    public String getString(String key) {
        return b_2.c().e(key);
    }

    public boolean getBoolean(String key) {
        return b_2.c().a(key);
    }

    public boolean getFlag(String key) {
        return b_2.c().a(key);
    }
}
