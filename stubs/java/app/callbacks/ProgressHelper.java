// Replaces AppCompat's AlertDialog under a renamer's name (what nm0.j creates): e = dismiss.
package app.callbacks;

import androidx.appcompat.app.AlertDialog;

public class ProgressHelper {
    public final AlertDialog dialog;

    public ProgressHelper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void e() {
        dialog.dismiss();
    }
}
