// Declaration only: AdMob internal (under an app name), named only by the DialogClickHandler kinds nothing constructs.
package app.libraries.ads;

import android.content.Context;

public class AdDialogOwner {
    public Context context;
}
