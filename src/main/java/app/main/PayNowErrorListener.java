/*
 * Volley error callback for PayNow requests that dismisses the static PayNow.loadingDialog and
 * shows a short toast on payNow's activity with a connection-failure text plus the error's
 * message. Both mode branches do the same thing.
 */
package app.main;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatix.vocabjugad.PayNow;

public final class PayNowErrorListener implements Response.ErrorListener {
    public final int mode;
    public final PayNow payNow;

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                String message = ("" + error.getMessage());
                PayNow.loadingDialog.dismiss();
                Toast.makeText(payNow.activity, "Something Went Wrong\nCould not connect to server\n" + message, Toast.LENGTH_SHORT).show();
                return;
            default:
                message = ("" + error.getMessage());
                PayNow.loadingDialog.dismiss();
                Toast.makeText(payNow.activity, "Something Went Wrong\nCould not connect to server\n" + message, Toast.LENGTH_SHORT).show();
        }
    }

    public PayNowErrorListener(PayNow payNow, int mode) {
        this.mode = mode;
        this.payNow = payNow;
    }
}
