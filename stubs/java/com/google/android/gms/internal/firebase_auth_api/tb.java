// Declaration only: Tink internal of Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

/**
 * Each method throws UnsupportedOperationException rather than reading or setting key fields as
 * the library does.
 */
public class tb {
    public static e1_2 v() {
        throw new UnsupportedOperationException();
    }

    public static void y(tb key, mb keyData) {
        throw new UnsupportedOperationException();
    }

    public static void A(tb key, int keyId) {
        throw new UnsupportedOperationException();
    }

    public static void D(tb key) {
        throw new UnsupportedOperationException();
    }

    public static void z(tb key, fc outputPrefixType) {
        throw new UnsupportedOperationException();
    }

    public int t() {
        throw new UnsupportedOperationException();
    }

    public int C() {
        throw new UnsupportedOperationException();
    }
}
