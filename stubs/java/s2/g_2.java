// Play Billing's PurchasesUpdatedListener under its R8 name: t = onPurchasesUpdated.
package s2;

import java.util.List;

public interface g_2 {
    void t(f_2 result, List purchases);
}
