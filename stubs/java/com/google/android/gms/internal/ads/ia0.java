// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

public class ia0 implements tf1 {
    public tf1 a;

    @Override
    public Object zzb() {
        throw new UnsupportedOperationException();
    }
}
