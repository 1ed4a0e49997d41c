// Declaration only: Play services Api.ApiOptions (R8 name); the sign-in options are cast from it.
package com.google.android.gms.common.api;

public interface b_2 {
}
