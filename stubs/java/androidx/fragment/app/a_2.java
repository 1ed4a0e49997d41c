// Replaces androidx BackStackRecord (a FragmentTransaction) under its R8 name: e = detach,
// b = add an op, d = commit.
package androidx.fragment.app;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public void e(Fragment fragment) {
        transaction.detach(fragment);
    }

    public void b(y0_2 op) {
        switch (op.a) {
            case 3: transaction.remove(op.b); break;
            case 4: transaction.hide(op.b); break;
            case 5: transaction.show(op.b); break;
            case 6: transaction.detach(op.b); break;
            case 7: transaction.attach(op.b); break;
            default: throw new IllegalArgumentException("op " + op.a);
        }
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
