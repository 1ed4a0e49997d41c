// Replaces Remote Config's fetch lambda in ConfigFetchHandler (R8 name j4.h_2). The values the
// console would serve are read from the JSON file (a flat object of key -> value) named by the
// system property remoteconfig.values; without the property the fetch changes nothing. A fetch
// within the minimum interval of the last one keeps the values fetched then.
package j4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v8.e_2;

public final class h_2 implements Continuation<e_2, Task<Void>> {
    public final v8.h_2 handler;
    public final long minimumFetchIntervalInSeconds;
    public final HashMap headers;

    public h_2(v8.h_2 handler, long minimumFetchIntervalInSeconds, HashMap headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<Void> then(Task<e_2> cachedFetch) {
        long now = System.currentTimeMillis();
        long lastFetch = handler.g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cachedFetch.isSuccessful() && cachedFetch.getResult() != null && lastFetch >= 0L
                && now - lastFetch < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        // Values come from a local file and the headers go unused, unlike Remote Config, which
        // sends them in a request to the Firebase server.
        String path = System.getProperty("remoteconfig.values");
        if (path == null) {
            return Tasks.forResult(null);
        }
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            handler.e.d(new e_2(values, new Date(now), new JSONArray(), new JSONObject(), 0L));
            handler.g.a.edit().putLong("last_fetch_time_in_millis", now).commit();
            return Tasks.forResult(null);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }
}
