// Volley's JsonObjectRequest under a second name (u2.h_2 is the same class); retryPolicy is its field D.
package requests;

import org.json.JSONObject;

import network.RetryPolicy;
import t2.k_2;
import t2.l_2;

public class JsonObjectRequest extends u2.h_2 {
    public RetryPolicy retryPolicy;

    public JsonObjectRequest(String url, JSONObject body, l_2 listener, k_2 errorListener) {
        super(url, body, listener, errorListener);
    }

    @Override
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
