// Volley's JsonObjectRequest under a second name (u2.h_2 is the same class); retryPolicy is its field D.
package requests;

import com.android.volley.Response;
import org.json.JSONObject;

import network.RetryPolicy;

public class JsonObjectRequest extends u2.h_2 {
    public RetryPolicy retryPolicy;

    public JsonObjectRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }

    @Override
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
