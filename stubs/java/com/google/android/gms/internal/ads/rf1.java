// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class rf1 implements tf1 {
    @Override
    public Set zzb() {
        throw new UnsupportedOperationException();
    }
}
