// Play Billing's BillingResult under its R8 name s2.f_2: b = response code, c = debug message.
// billing.BillingResult, app.billing.BillingResult and app.libraries.billing.BillingResult are it
// under other names.
package s2;

public class f_2 {
    public final int b;
    public final String c;

    public f_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }
}
