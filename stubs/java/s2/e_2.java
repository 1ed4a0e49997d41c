// Play Billing's BillingFlowParams under its R8 name: the SKU details to buy.
package s2;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList skuDetailsList;

    public e_2(ArrayList skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }
}
