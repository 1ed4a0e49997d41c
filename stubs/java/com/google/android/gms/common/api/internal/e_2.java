// Declaration only: Play services ConnectionCallbacks (R8 name), named by unreachable merged library code.
package com.google.android.gms.common.api.internal;

public interface e_2 {
    void C();

    void B(int cause);
}
