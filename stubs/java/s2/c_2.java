// Play Billing's BillingFlowParams.Builder under its R8 name: f = SKU details, b() = build().
package s2;

import java.util.ArrayList;

public class c_2 {
    public ArrayList f;

    public e_2 b() {
        return new e_2(f);
    }
}
