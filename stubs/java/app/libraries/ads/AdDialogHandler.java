// Declaration only: AdMob internal (under an app name), named only by the DialogClickHandler kinds nothing constructs.
package app.libraries.ads;

public class AdDialogHandler {
    public void confirm() {
        throw new UnsupportedOperationException();
    }
}
