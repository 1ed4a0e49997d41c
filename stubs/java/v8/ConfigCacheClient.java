// Replaces Remote Config's ConfigCacheClient (reached only through fields of u8.b_2 and v8.h_2):
// holds one ConfigContainer in memory.
package v8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private e_2 container;

    /** get(): the stored container, or null. */
    public synchronized Task<e_2> b() {
        return Tasks.forResult(container);
    }

    /** put(container). */
    public synchronized Task<e_2> d(e_2 container) {
        // Stored in memory only. Remote Config's cache also writes the container to a file.
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized e_2 get() {
        return container;
    }
}
