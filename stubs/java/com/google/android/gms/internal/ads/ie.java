// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

public class ie {
    public static xa1 v() {
        throw new UnsupportedOperationException();
    }

    public static void x(ie message, boolean value) {
        throw new UnsupportedOperationException();
    }

    public static void y(ie message, int value) {
        throw new UnsupportedOperationException();
    }

    public boolean z() {
        throw new UnsupportedOperationException();
    }
}
