// Declaration only: Play services App Set internal (R8 name), named by unreachable merged library code.
package x5;

import com.google.android.gms.tasks.Task;

public class i_2 {
    public i_2 b;

    public Task a() {
        throw new UnsupportedOperationException();
    }
}
