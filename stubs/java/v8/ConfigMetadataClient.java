// Replaces Remote Config's ConfigMetadataClient (reached only through v8.h_2.g): the fetch settings
// and the last fetch time, in SharedPreferences.
package v8;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.a = prefs;
    }
}
