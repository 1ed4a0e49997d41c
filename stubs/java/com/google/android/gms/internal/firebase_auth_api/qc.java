// Declaration only: Firebase Auth internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

public class qc {
    public qc(a8_2 strategy, l3_2 splitter, CharSequence sequence) {
        throw new UnsupportedOperationException();
    }
}
