/*
 * Appends each SkuDetails from a billing query response to the purchase activity's pendingList, in
 * response order. The list is not cleared first, so repeated responses accumulate.
 */
package app.main;

import com.android.billingclient.api.SkuDetails;
import com.callatix.vocabjugad.purchaseActivityNew;

import java.util.ArrayList;

import app.libraries.billing.BillingResult;
import app.libraries.billing.SkuDetailsListener;

public final class SkuDetailsResponseHandler implements SkuDetailsListener {
    public final purchaseActivityNew activity;

    @Override
    public final void onSkuDetailsResponse(BillingResult result, ArrayList details) {
        for (int i = 0; i < details.size(); ++i) {
            this.activity.pendingList.add((SkuDetails) details.get(i));
        }

    }

    public SkuDetailsResponseHandler(purchaseActivityNew activity) {
        this.activity = activity;
    }
}
