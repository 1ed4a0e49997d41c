// Replaces androidx.core ContextCompat.getColor under a renamer's name; one thing with b0.d_2.
package colors;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int colorRes) {
        return b0.d_2.a(context, colorRes);
    }
}
