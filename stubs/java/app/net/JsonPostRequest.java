// Volley's JsonObjectRequest under a second name (u2.h_2 is the same class).
package app.net;

import org.json.JSONObject;

import t2.k_2;
import t2.l_2;

public class JsonPostRequest extends u2.h_2 {
    public JsonPostRequest(String url, JSONObject body, l_2 listener, k_2 errorListener) {
        super(url, body, listener, errorListener);
    }
}
