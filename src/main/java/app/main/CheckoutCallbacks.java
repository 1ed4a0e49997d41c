/*
 * Callbacks for the PayNow screen's two purchase paths. i launches a Google Play billing flow for
 * the first SKU it receives. onResponse takes an order created by the server, stores its order id
 * on PayNow, and opens the checkout form for it.
 */
package app.main;

import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckoutCallbacks implements s2.i_2, Response.Listener {
    public final com.callatix.vocabjugad.PayNow payNow;

    public CheckoutCallbacks(com.callatix.vocabjugad.PayNow payNow) {
        this.payNow = payNow;
    }

    @Override
    public void i(s2.f_2 responseCode, ArrayList list) {
        final com.callatix.vocabjugad.PayNow payNow = this.payNow;

        // Only a result whose field b is 0 starts the flow, and the list must then hold at least
        // one SkuDetails, since only list.get(0) is used.
        if(responseCode.b == 0) {
            s2.c_2 builder = new s2.c_2();
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            ArrayList skuList = new ArrayList<>();
            skuList.add(skuDetails);
            builder.f = skuList;
            s2.e_2 billingFlowParams = builder.b();

            payNow.billingClient.b(payNow, billingFlowParams);
        }
    }

    @Override
    public void onResponse(Object response) {
        final com.callatix.vocabjugad.PayNow payNow = this.payNow;
        final JSONObject json = (JSONObject) response;

        try {
            // A missing status key throws JSONException, which the outer catch prints; a status
            // other than "0" or "1" does nothing.
            if (json.getString("status").equals("0")) {
                try {
                    final String name = json.getString("name");
                    payNow.orderId = json.getString("order_id");
                    final String amount = json.getString("amount");
                    final String currency = json.getString("currency");
                    String description = json.getString("description");

                    JSONObject options = new JSONObject();
                    options.put("name", name);
                    options.put("description", description);
                    // This is the same id just stored on payNow.orderId, so the checkout options
                    // and PayNow hold one value.
                    options.put("order_id", payNow.orderId);
                    options.put("theme.color", "#3399cc");
                    options.put("currency", currency);
                    options.put("amount", amount);

                    // The prefs default "null" makes a missing key and a stored literal "null"
                    // both skip the prefill.
                    if (!payNow.session.prefs.getString("email", "null").equals("null")) {
                        options.put("prefill.email", payNow.session.prefs.getString("email", "null"));
                    }
                    if (!payNow.session.prefs.getString("phone", "null").equals("null")) {
                        options.put("prefill.contact", payNow.session.prefs.getString("phone", "null"));
                    }

                    com.callatix.vocabjugad.PayNow.loadingDialog.dismiss();

                    // Keys with dots, such as prefill.email, are stored as literal key names in
                    // one flat JSON object.
                    payNow.checkout.open(payNow, options);

                } catch (Exception o) {
                }


            } else {
                if (json.getString("status").equals("1")) {
                    Toast.makeText(payNow.activity, json.getString("message") , Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
