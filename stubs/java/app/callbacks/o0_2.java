// Declaration only: AppCompatDelegateImpl (R8 name), named by unreachable merged library code:
// e0 = panels, Y = created, j0 = destroyed, D = window callback, r = panel closed, t = close panel.
package app.callbacks;

import android.view.Menu;
import android.view.Window;

public class o0_2 {
    public n0_2[] e0;
    public boolean Y;
    public boolean j0;
    public Window.Callback callback;

    public Window.Callback D() {
        return callback;
    }

    public void r(int featureId, n0_2 panel, Menu menu) {
        if (callback != null && !j0) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /**
     * The body is empty here, while AppCompat's closePanel closes the panel and may report it as
     * closed.
     */
    public void t(n0_2 panel, boolean doCallback) {
    }
}
