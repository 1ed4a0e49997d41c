// Volley's Response.ErrorListener under a second name (t2.k_2 is the same interface): onVolleyError = onErrorResponse.
package app.responses;

import com.android.volley.VolleyError;

public interface ErrorListener extends t2.k_2 {
    void onVolleyError(VolleyError error);

    @Override
    default void q(VolleyError error) {
        onVolleyError(error);
    }
}
