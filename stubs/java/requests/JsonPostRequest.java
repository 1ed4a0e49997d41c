// Volley's JsonObjectRequest under a second name (u2.h_2 is the same class).
package requests;

import com.android.volley.Response;
import org.json.JSONObject;


public class JsonPostRequest extends u2.h_2 {
    public JsonPostRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
