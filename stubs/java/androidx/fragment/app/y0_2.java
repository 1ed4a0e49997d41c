// Replaces androidx FragmentTransaction.Op under its R8 name: a = the command (7 = attach),
// b = the fragment.
package androidx.fragment.app;

public class y0_2 {
    public final int a;
    public final Fragment b;

    public y0_2(int command, Fragment fragment) {
        a = command;
        b = fragment;
    }
}
