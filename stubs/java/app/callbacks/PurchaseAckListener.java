// Declaration only: Play services Logger under an app name (same as q5.a_2), built by PhoneAuthLogger, which nothing loads.
package app.callbacks;

public class PurchaseAckListener extends q5.a_2 {
    public PurchaseAckListener(String tag) {
        super(tag);
    }
}
