/*
 * As a connectivity callback, it shows or hides Welcome's status line as networks come and go;
 * both callbacks cast target to Welcome whatever kind is.
 */
package m2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import com.callatix.vocabjugad.Welcome;

/**
 * The app's network watch (not a library class). kind 2: Welcome's status line tells when the
 * connection is lost and hides again when one is available.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        Welcome welcome = (Welcome) target;
        // Network callbacks arrive on a background thread; views change on the UI thread.
        welcome.runOnUiThread(() -> welcome.statusText.setVisibility(View.GONE));
    }

    @Override
    public final void onLost(Network network) {
        Welcome welcome = (Welcome) target;
        welcome.runOnUiThread(() -> {
            // The text is set before the line is made visible, so it never appears with old
            // wording.
            welcome.statusText.setText("NO INTERNET CONNECTION");
            welcome.statusText.setVisibility(View.VISIBLE);
        });
    }
}
