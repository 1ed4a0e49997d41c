// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

public interface h40 {
}
