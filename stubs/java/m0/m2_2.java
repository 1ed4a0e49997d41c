// Replaces androidx.core WindowInsetsCompat under its R8 name: b/c/d = system window inset
// bottom/left/right.
package m0;

import androidx.core.view.WindowInsetsCompat;

public class m2_2 {
    public final WindowInsetsCompat insets;

    public m2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int b() {
        return insets.getSystemWindowInsetBottom();
    }

    public int c() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetRight();
    }
}
