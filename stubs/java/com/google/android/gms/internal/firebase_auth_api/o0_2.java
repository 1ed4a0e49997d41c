// Declaration only: Tink internal of Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.Provider;

public class o0_2 {
    public Object b(String algorithm, Provider provider) {
        throw new UnsupportedOperationException();
    }
}
