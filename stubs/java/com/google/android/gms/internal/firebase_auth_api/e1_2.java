// Declaration only: Tink internal of Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

public class e1_2 {
    public Object b;

    public void d() {
        throw new UnsupportedOperationException();
    }

    public Object b() {
        throw new UnsupportedOperationException();
    }
}
