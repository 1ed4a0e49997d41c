// Replaces AppCompat's AlertController.AlertParams under another R8 name: m = cancelable.
package e;

public class k_2 extends callbacks.DialogBuilder {
    public boolean m = true;
}
