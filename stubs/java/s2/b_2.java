// Play Billing's BillingClientStateListener under its R8 name: p = onBillingSetupFinished,
// u = onBillingServiceDisconnected.
package s2;

public interface b_2 {
    void p(f_2 result);

    void u();
}
