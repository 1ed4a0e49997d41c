// Replaces AppCompat's AlertDialog under its R8 name; one class with ProgressHelper.
package app.callbacks;

import androidx.appcompat.app.AlertDialog;

public class o_2 extends ProgressHelper {
    public o_2(AlertDialog dialog) {
        super(dialog);
    }
}
