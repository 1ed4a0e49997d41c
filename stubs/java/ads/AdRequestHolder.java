// Declaration only: AdMob internal signal collector (under an app name), named by the ad branch of
// WordOfTheDayLoader, which nothing reaches.
package ads;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.x_2;

import com.google.android.gms.internal.ads.u8_2;

import java.util.concurrent.Future;

public class AdRequestHolder {
    public Context context;
    public WebView webView;
    public Future future;
    public u8_2 adData;
    public x_2 adRequest;

    public String getPrefix() {
        throw new UnsupportedOperationException();
    }
}
