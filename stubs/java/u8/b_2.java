// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (R8 name u8.b_2): defaults,
// fetched and activated values for the default app. A value is the activated one, else the
// default, else the type's static default (false, 0, "").
package u8;

import android.content.Context;

import app.instances.AppInstance;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import v8.ConfigCacheClient;
import v8.ConfigMetadataClient;
import v8.e_2;
import v8.h_2;

public class b_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static b_2 instance;

    public final AppInstance app;
    public final Context a;
    public final Executor c;
    /** Defaults. */
    public final ConfigCacheClient f;
    public final h_2 g;
    private final ConfigCacheClient activated = new ConfigCacheClient();

    public b_2(AppInstance app) {
        this.app = app;
        this.a = app.context;
        this.c = c8.i_2.INSTANCE;
        this.f = new ConfigCacheClient();
        this.g = new h_2(c, new ConfigCacheClient(),
                new ConfigMetadataClient(a.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** getInstance() for the default app. */
    public static synchronized b_2 c() {
        AppInstance app = AppInstance.getInstance();
        if (instance == null || instance.app != app) {
            instance = new b_2(app);
        }
        return instance;
    }

    /** Makes the last fetched values the active ones; true when they are newer than the active ones. */
    public Task<Boolean> activate() {
        e_2 fetched = g.e.get();
        e_2 active = activated.get();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        activated.d(fetched);
        return Tasks.forResult(true);
    }

    private String value(String key) {
        // The first container that holds the key decides. An activated value that does not parse
        // as a boolean or a number therefore hides the default and gives false or 0. Remote Config
        // instead falls back to the default in that case.
        for (e_2 container : new e_2[]{activated.get(), f.get()}) {
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return null;
    }

    /** getBoolean */
    public boolean a(String key) {
        String value = value(key);
        return value != null && TRUE.matcher(value).matches();
    }

    /** getDouble */
    public double b(String key) {
        try {
            return Double.parseDouble(value(key));
        } catch (NullPointerException | NumberFormatException e) {
            return 0.0;
        }
    }

    /** getLong */
    public long d(String key) {
        try {
            return Long.parseLong(value(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** WordFetchTask reads it under its real name. */
    public long getLong(String key) {
        return d(key);
    }

    /** getString */
    public String e(String key) {
        String value = value(key);
        return value != null ? value : "";
    }
}
