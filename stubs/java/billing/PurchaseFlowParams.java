// Play Billing's BillingFlowParams under a readable name (the same thing as s2.e_2).
package billing;

import java.util.ArrayList;

public class PurchaseFlowParams extends s2.e_2 {
    public PurchaseFlowParams(ArrayList skuDetailsList) {
        super(skuDetailsList);
    }
}
