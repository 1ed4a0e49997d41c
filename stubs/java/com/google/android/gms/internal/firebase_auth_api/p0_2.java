// Declaration only: protobuf internal shaded into Firebase Auth (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.firebase_auth_api;

public class p0_2 {
}
