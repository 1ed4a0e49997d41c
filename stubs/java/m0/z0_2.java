// Declaration only: androidx.core ViewCompat's view-property map (R8 name), named by unreachable
// merged library code.
package m0;

import java.util.WeakHashMap;

public final class z0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
