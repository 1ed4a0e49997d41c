// Declaration only: Tink internal of Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

public final class s7_2 {
    public static int a() {
        throw new UnsupportedOperationException();
    }
}
