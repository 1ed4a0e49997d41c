// Declaration only: protobuf internal shaded into Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.Charset;

public final class j1_2 {
    public static Charset a;
}
