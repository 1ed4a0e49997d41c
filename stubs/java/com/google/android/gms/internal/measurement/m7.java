// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.measurement;

public class m7 {
    public static m7 b;
    public m7 a;

    public Object zza() {
        throw new UnsupportedOperationException();
    }
}
