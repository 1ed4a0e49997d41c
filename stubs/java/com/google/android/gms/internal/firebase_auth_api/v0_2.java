// Declaration only: protobuf internal shaded into Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;
import java.io.OutputStream;

public class v0_2 extends w0_2 {
    public int g;

    public v0_2(OutputStream stream, int bufferSize) {
        throw new UnsupportedOperationException();
    }

    public void G() throws IOException {
        throw new UnsupportedOperationException();
    }
}
