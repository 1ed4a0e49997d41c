// Declaration only: AdMob internal (under an app name), named by unreachable merged library code.
package app.banners;

import android.content.Context;

import com.google.android.gms.internal.ads.lf1;

public class BannerFactory {
    public Context context;

    public Component createAd(Context context, Object size, String format, Object listener, Object extras) {
        throw new UnsupportedOperationException();
    }

    public static class Component {
        public lf1 provider;
    }
}
