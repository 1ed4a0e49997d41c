// Replaces AppCompat's AlertController.AlertParams under its R8 name: m = cancelable,
// r = custom view layout. The same params as e.k_2 and callbacks.DialogBuilder.
package app.callbacks;

public class k_2 extends e.k_2 {
    public int r;
}
