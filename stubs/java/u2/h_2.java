// Replaces Volley's JsonObjectRequest under its R8 name: the renamed listeners are handed to the served one,
// and D is the retry policy set before the request is queued.
package u2;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import t2.c_2;

public class h_2 extends JsonObjectRequest {
    public c_2 D;

    public h_2(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return D != null ? D : super.getRetryPolicy();
    }
}
