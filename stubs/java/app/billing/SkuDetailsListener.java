// Play Billing's SkuDetailsResponseListener under an app-level name: the same listener as s2.i_2,
// answered through onSkuDetailsResponse.
package app.billing;

import java.util.ArrayList;

public interface SkuDetailsListener extends s2.i_2 {
    void onSkuDetailsResponse(BillingResult result, ArrayList skuDetails);

    @Override
    default void i(s2.f_2 result, ArrayList skuDetails) {
        onSkuDetailsResponse(new BillingResult(result.b, result.c), skuDetails);
    }
}
