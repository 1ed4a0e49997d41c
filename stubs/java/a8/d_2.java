// Declaration only: Firebase Auth token refresher (R8 name), named by unreachable merged library code.
package a8;

import android.os.Handler;

public class d_2 {
    public static q5.a_2 e;
    public long a;
    public long b;
    public Handler c;
    public Runnable d;
}
