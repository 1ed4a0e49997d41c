// Declaration only: the ads query-info background task (R8 lambda), named by unreachable merged
// ads code; ads are not rebuilt, so it does nothing.
package m0;

import android.content.Context;

public final class s1_2 implements Runnable {
    public s1_2(Context context, o4.e_2 request, c5.i_2 callback) {
    }

    @Override
    public void run() {
    }
}
