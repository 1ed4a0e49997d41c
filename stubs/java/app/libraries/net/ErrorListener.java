// Volley's Response.ErrorListener under a second name (t2.k_2 is the same interface).
package app.libraries.net;

import com.android.volley.VolleyError;

public interface ErrorListener extends t2.k_2 {
    void onErrorResponse(VolleyError error);

    @Override
    default void q(VolleyError error) {
        onErrorResponse(error);
    }
}
