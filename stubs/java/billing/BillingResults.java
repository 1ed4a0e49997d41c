// Play Billing's internal result constants (under an app-level name) that PayNow's inlined
// consume reports.
package billing;

public final class BillingResults {
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult developerError = new BillingResult(5, "Client is not in a state to consume.");
}
