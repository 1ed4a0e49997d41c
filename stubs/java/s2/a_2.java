// Play Billing's BillingClient under its R8 name: hands each call on to the served billing 4.0.0
// client and its answers back in the R8-named types. Here no Play Store service is bound, so the
// served client answers unavailable / disconnected and no purchase is made.
package s2;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

public class a_2 {
    public final BillingClient client;

    public a_2(Context context, g_2 purchasesListener) {
        client = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> purchasesListener.t(result(result), purchases))
                .enablePendingPurchases()
                .build();
    }

    public static billing.BillingResult result(BillingResult result) {
        return new billing.BillingResult(result.getResponseCode(), result.getDebugMessage());
    }

    public void startConnection(b_2 listener) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                listener.p(result(result));
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.u();
            }
        });
    }

    public boolean isReady() {
        return client.isReady();
    }

    /** querySkuDetailsAsync */
    public void c(h_2 params, i_2 listener) {
        SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setType(params.a).setSkusList(params.b).build();
        client.querySkuDetailsAsync(skuParams,
                (result, details) -> listener.i(result(result), details == null ? null : new ArrayList(details)));
    }

    /** launchBillingFlow */
    public f_2 b(Activity activity, e_2 params) {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        for (Object details : params.skuDetailsList) {
            builder.setSkuDetails((SkuDetails) details);
        }
        return result(client.launchBillingFlow(activity, builder.build()));
    }
}
