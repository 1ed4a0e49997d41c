// Replaces Material's Snackbar under a renamer's name; one class with h7.l_2 (make = f, show = g).
package app.notices;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class Notice extends h7.l_2 {
    public Notice(Snackbar snackbar) {
        super(snackbar);
    }

    public static Notice make(View view, String text, int duration) {
        return new Notice(Snackbar.make(view, text, duration));
    }

    public void show() {
        g();
    }
}
