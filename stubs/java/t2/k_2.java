// Replaces Volley's Response.ErrorListener under its R8 name: q = onErrorResponse.
package t2;

import com.android.volley.VolleyError;

public interface k_2 {
    void q(VolleyError error);
}
