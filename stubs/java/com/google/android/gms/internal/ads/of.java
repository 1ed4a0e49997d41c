// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

public final class of {
    public static Flag h;

    public static class Flag {
        public Object l() {
            throw new UnsupportedOperationException();
        }
    }
}
