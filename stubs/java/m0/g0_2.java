// Replaces androidx.core ViewCompat under its R8 name: b = getFitsSystemWindows.
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class g0_2 {
    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
