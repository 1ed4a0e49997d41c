// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ur {
    public static Executor a;
}
