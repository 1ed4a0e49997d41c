// Declaration only: AdMob mediation adapter, named by unreachable merged library code.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
