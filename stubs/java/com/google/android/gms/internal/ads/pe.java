// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pe {
    public static Object x9;

    public static void a(Context context) {
        throw new UnsupportedOperationException();
    }
}
