// Replaces androidx.core ObjectsCompat under its R8 name: a = equals.
package l0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
