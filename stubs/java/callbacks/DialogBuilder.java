// Replaces AppCompat's AlertController.AlertParams under a renamer's name; its fields are those of
// app.callbacks.k_2 (m = cancelable, r = custom view layout).
package callbacks;

public class DialogBuilder {
}
