// Play Billing's BillingResult under an app-level name (the same thing as s2.f_2), read by its
// response code.
package app.billing;

public class BillingResult extends s2.f_2 {
    public final int responseCode;

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
    }
}
