// Declaration only: Play services PendingResult.StatusListener (R8 name), named by unreachable merged library code.
package com.google.android.gms.common.api;

public interface h_2 {
    void a(Status status);
}
