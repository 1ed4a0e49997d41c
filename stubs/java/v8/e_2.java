// Replaces Remote Config's ConfigContainer (R8 name v8.e_2): a set of key/value configs with the
// time they were fetched. It is what the defaults continuation (FirebaseDispatcher 22) receives as
// SettingsData.
package v8;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e_2 extends app.libraries.settings.SettingsData {
    /** Fetch time given to defaults. */
    public static final Date g = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion)
            throws JSONException {
        // The experiments, personalization metadata and template version are dropped.
        // ConfigContainer keeps them.
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
