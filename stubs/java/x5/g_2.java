// Declaration only: Play services App Set internal (R8 name), named by unreachable merged library code.
package x5;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 extends Binder {
    public g_2(TaskCompletionSource source) {
        throw new UnsupportedOperationException();
    }
}
