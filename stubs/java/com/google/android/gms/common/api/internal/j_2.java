// Declaration only: Play services OnConnectionFailedListener (R8 name), named by unreachable merged library code.
package com.google.android.gms.common.api.internal;

import core.ConnectionOutcome;

public interface j_2 {
    void y(ConnectionOutcome result);
}
