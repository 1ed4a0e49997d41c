// Declaration only: Tink internal of Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;
import java.util.List;

/**
 * Each method throws UnsupportedOperationException, so no keyset can be read, changed or
 * serialized here.
 */
public class ub {
    public static void B(ub keyset, int primaryKeyId) {
        throw new UnsupportedOperationException();
    }

    public static void C(ub keyset, tb key) {
        throw new UnsupportedOperationException();
    }

    public int t() {
        throw new UnsupportedOperationException();
    }

    public tb w(int index) {
        throw new UnsupportedOperationException();
    }

    public List A() {
        throw new UnsupportedOperationException();
    }

    public int e() {
        throw new UnsupportedOperationException();
    }

    public void a(w0_2 output) throws IOException {
        throw new UnsupportedOperationException();
    }
}
