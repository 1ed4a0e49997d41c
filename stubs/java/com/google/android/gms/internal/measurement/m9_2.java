// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.measurement;

public final class m9_2 {
    public static void b() {
        throw new UnsupportedOperationException();
    }
}
