/*
 * Links the order-upload reply to the purchase flow. On success it passes the stored PayNow and
 * Purchase to PayNow.handlePurchase. Otherwise it closes PayNow's static loading dialog and shows
 * the server's message.
 */
package e;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.volley.Response;
import com.callatix.vocabjugad.PayNow;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Volley reply listener (not a library class). kind 18: PayNow's /postorder2.php reply
 * for a Play purchase; once the server has the order, the purchase is consumed.
 */
public final class f_2 implements Response.Listener {
    public final PayNow payNow;
    public final Purchase purchase;
    public final int kind;

    public f_2(PayNow payNow, Purchase purchase, int kind) {
        this.payNow = payNow;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        // The reply must be a JSON object; any other type fails the cast.
        JSONObject json = (JSONObject) response;
        try {
            // Status "0": the order is stored; the consume result closes the dialog.
            if (json.getString("status").equals("0")) {
                PayNow.handlePurchase(payNow, purchase);
            } else {
                PayNow.loadingDialog.dismiss();
                Toast.makeText(payNow.activity, json.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply missing "status", or missing "message" on failure, still closes the dialog,
            // so the screen is not left blocked.
            e.printStackTrace();
            PayNow.loadingDialog.dismiss();
        }
    }
}
