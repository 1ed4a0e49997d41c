// Play Billing's BillingFlowParams.Builder under readable names (the same thing as s2.c_2).
package billing;

import java.util.ArrayList;

public class PurchaseFlowBuilder {
    public ArrayList skuDetailsList;

    public PurchaseFlowParams build() {
        return new PurchaseFlowParams(skuDetailsList);
    }
}
