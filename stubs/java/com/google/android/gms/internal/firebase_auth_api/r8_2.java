// Declaration only: Firebase Auth internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;

public final class r8_2 {
    public static int A(Parcel parcel, int header) {
        throw new UnsupportedOperationException();
    }

    public static void N(Parcel parcel, int start) {
        throw new UnsupportedOperationException();
    }
}
