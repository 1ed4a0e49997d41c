// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

public interface wt0 {
    void recordTiming(int timing, long start);

    void recordEvent(String name, long start, int event);

    void clearState();
}
