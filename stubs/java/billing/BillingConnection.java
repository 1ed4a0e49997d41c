// Play Billing's BillingClient under the readable member names purchaseActivity(New) use: the same
// client as billing.BillingClient.
package billing;

import android.app.Activity;

import s2.b_2;
import s2.g_2;
import s2.h_2;
import s2.i_2;

public class BillingConnection extends BillingClient {
    public BillingConnection(Activity activity, g_2 purchasesListener) {
        super(activity, purchasesListener);
    }

    public void connect(b_2 listener) {
        startConnection(listener);
    }

    public void queryProducts(ProductQuery query, i_2 listener) {
        h_2 params = new h_2(0);
        params.a = query.productType;
        params.b = query.productIds;
        c(params, listener);
    }

    public void launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        b(activity, params);
    }
}
