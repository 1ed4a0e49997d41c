// Declaration only: Tink internal of Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface rc {
    Object zza_2(String algorithm) throws GeneralSecurityException;
}
