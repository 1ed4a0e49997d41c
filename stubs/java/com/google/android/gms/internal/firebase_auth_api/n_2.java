// Declaration only: Firebase Auth internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

public class n_2 {
    public Object i;

    public void a() {
        throw new UnsupportedOperationException();
    }
}
