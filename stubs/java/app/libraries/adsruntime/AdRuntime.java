// Declaration only: AdMob internal (under an app name), named only by the DialogClickHandler kinds nothing constructs.
package app.libraries.adsruntime;

import app.libraries.ads.AdUtils;

public class AdRuntime {
    public static AdRuntime shared;
    public AdUtils utils;
}
