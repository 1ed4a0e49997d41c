/*
 * Callbacks for the PayNow screen's Google Play billing path and its server replies. For each
 * purchase, t posts the purchase details to payNow.postOrderUrl through ResponseRouter. onResponse
 * and onErrorResponse handle the JSON replies by dismissing PayNow's shared loading dialog and
 * either opening profile3 or showing a toast. u shows a billing connection failure toast, and p
 * ignores its result.
 */
package app.main;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentCallbacks implements Response.Listener, s2.g_2, Response.ErrorListener, s2.b_2 {
    public final com.callatix.vocabjugad.PayNow payNow;

    public PaymentCallbacks(com.callatix.vocabjugad.PayNow payNow) {
        this.payNow = payNow;
    }

    @Override
    public void onResponse(Object response) {
        final com.callatix.vocabjugad.PayNow payNow = this.payNow;
        final JSONObject json = (JSONObject) response;

        try {
            // Status "0" opens profile3 with FLAG_ACTIVITY_CLEAR_TOP, so an existing profile3 in
            // the task is brought forward and the activities above it are closed. Status "1"
            // toasts the server message, and any other status leaves the dialog as it is.
            if (json.getString("status").equals("0")) {
                try {
                    com.callatix.vocabjugad.PayNow.loadingDialog.dismiss();
                    Intent profileScreen = new Intent(payNow.getApplicationContext(), com.callatix.vocabjugad.profile3.class);
                    profileScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    payNow.startActivity(profileScreen);
                } catch (Exception o) {
                    com.callatix.vocabjugad.PayNow.loadingDialog.dismiss();
                }
            } else {
                if (json.getString("status").equals("1")) {
                    com.callatix.vocabjugad.PayNow.loadingDialog.dismiss();
                    Toast.makeText(payNow.activity, json.getString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.callatix.vocabjugad.PayNow.loadingDialog.dismiss();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        final com.callatix.vocabjugad.PayNow payNow = this.payNow;

        String errorMessage = "";
        // String concatenation turns a null message into the text "null" rather than throwing.
        errorMessage += error.getMessage();
        com.callatix.vocabjugad.PayNow.loadingDialog.dismiss();
        Toast.makeText(payNow.activity, "Something Went Wrong\nCould not connect to server\n" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void t(s2.f_2 billingResult, List list) {
        final com.callatix.vocabjugad.PayNow payNow = this.payNow;

        int responseCode = billingResult.b;
        // If field b is 0 but the list is null, the code falls to the final else and toasts field
        // c.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // The progress dialog is shown once for each purchase in the list.
                payNow.showProgressDialog();
                JSONObject details = new JSONObject();
                try {
                    // If any put here throws, the exception is printed and the partly filled
                    // details are still posted below.
                    details.put("id", payNow.session.getCustId());
                    details.put("token", payNow.session.getToken());

                    String orderId = purchase.getOrderId();
                    // Calling org.json's put with a null value leaves the key out, so an empty
                    // order id sends no orderId key at all.
                    details.put("orderId", TextUtils.isEmpty(orderId) ? null : orderId);
                    String productId = purchase.getSkus().get(0);
                    details.put("productId", productId);

                    long purchaseTime = purchase.getPurchaseTime();
                    details.put("purchaseTime", purchaseTime);
                    int purchaseState = new JSONObject(purchase.getOriginalJson()).optInt("purchaseState", 1);
                    // A raw state of 4 is sent as 2, and every other value is sent as 1, including
                    // the default of 1 for a missing field; for example, a raw 0 becomes 1.
                    details.put("purchaseState", purchaseState != 4 ? 1 : 2);
                    String purchaseToken = purchase.getPurchaseToken();
                    details.put("purchaseToken", purchaseToken);
                    boolean acknowledged = purchase.isAcknowledged();
                    details.put("acknowledged", acknowledged);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(payNow.postOrderUrl,
                        details, new e.f_2(payNow, purchase, 18), new PayNowErrorListener(payNow, 0));

                /**Adding a retry mechanism to the request**/
                int socketTime = 5000;
                // The first timeout is 5000 ms, with 2 retries and a multiplier of 2. Volley adds
                // timeout times multiplier on each retry, so the three attempts wait 5000, 15000
                // and 45000 ms.
                DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTime, 2, 2f);
                jsonObjectRequest.setRetryPolicy(policy);
                ResponseRouter.getInstance(payNow).addRequest(jsonObjectRequest);
            }
        } else if (responseCode == 1) {
            Toast.makeText(payNow.activity, "USER CANCELLED", Toast.LENGTH_SHORT).show();
        } else if(responseCode == 6) {
            Toast.makeText(payNow.activity, "Payment Declined", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(payNow.activity, billingResult.c.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void p(s2.f_2 result) {
    }

    @Override
    public void u() {
        Toast.makeText(payNow.activity, "Google Play Billing Connection FAILED \nPlease Restart the App", Toast.LENGTH_SHORT).show();
    }
}
