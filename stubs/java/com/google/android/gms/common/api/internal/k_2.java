// Declaration only: Play services RemoteCall (R8 name), named by unreachable merged library code.
package com.google.android.gms.common.api.internal;

public interface k_2 {
    default void c(n5.i_2 client, Object result) {
        throw new UnsupportedOperationException();
    }
}
