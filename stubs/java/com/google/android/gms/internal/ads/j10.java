// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class j10 {
    public j10(Set listeners) {
        throw new UnsupportedOperationException();
    }
}
