// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

public class d40 {
    public void m(boolean value) {
        throw new UnsupportedOperationException();
    }

    public void l(boolean value) {
        throw new UnsupportedOperationException();
    }
}
