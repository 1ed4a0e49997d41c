// Replaces Material's Snackbar under its R8 name: f = make, g = show, field i = its view.
package h7;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class l_2 {
    public final Snackbar snackbar;
    public final View i;

    public l_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = snackbar.getView();
    }

    public static l_2 f(View view, String text, int duration) {
        return new l_2(Snackbar.make(view, text, duration));
    }

    public void g() {
        snackbar.show();
    }
}
