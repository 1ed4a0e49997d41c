// Readable-named view of Remote Config (same thing as u8.b_2): hands each call on to u8.b_2.
package config;

import u8.b_2;

public class RemoteConfig {
    public static RemoteConfig getInstance() {
        return new RemoteConfig();
    }

    public String getString(String key) {
        return b_2.c().e(key);
    }
}
