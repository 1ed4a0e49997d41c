// Declaration only: Firebase Auth internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public class l3_2 {
    public c_2 b;
    public Object c;

    public void k(Status status) {
        throw new UnsupportedOperationException();
    }
}
