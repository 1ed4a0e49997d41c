// Play Billing's BillingResult under an app-level name (the same thing as s2.f_2).
package app.libraries.billing;

public class BillingResult extends s2.f_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
