// Replaces Remote Config's ConfigFetchHandler (R8 name v8.h_2): its fields; the fetch itself is
// j4.h_2.
package v8;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class h_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();

    public h_2(Executor executor, ConfigCacheClient fetchedConfigs, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = metadata;
    }
}
