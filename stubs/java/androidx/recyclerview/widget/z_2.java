// Replaces PagerSnapHelper under its R8 name (new z_2(0)): snaps one page at a time.
package androidx.recyclerview.widget;

public class z_2 extends PagerSnapHelper {
    public z_2(int unused) {
    }
}
