// Replaces androidx FragmentHostCallback (a fragment's host) under its R8 name: N and R are the
// host activity.
package androidx.fragment.app;

public class b0_2 {
    public final FragmentActivity N;
    public final FragmentActivity R;

    public b0_2(FragmentActivity activity) {
        N = activity;
        R = activity;
    }
}
