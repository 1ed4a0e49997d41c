// Declaration only: AdMob internal (under an app name), named only by the DialogClickHandler kinds nothing constructs.
package app.libraries.ads;

import android.content.Context;
import android.net.Uri;

public class AdUtils {
    public static void openUri(Context context, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
