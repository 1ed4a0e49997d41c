// Replaces androidx.core AccessibilityViewCommand under its R8 name: e = perform.
package n0;

import android.view.View;

public interface t_2 {
    boolean e(View view);
}
