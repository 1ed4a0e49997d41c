// Replaces androidx.core OnApplyWindowInsetsListener under its R8 name: s = onApplyWindowInsets.
package m0;

import android.view.View;

public interface v_2 {
    m2_2 s(View view, m2_2 insets);
}
