// Declaration only: Play services App Set internal (R8 name), named by unreachable merged library code.
package x5;

import android.os.IBinder;

public class d_2 {
    public IBinder a;
}
