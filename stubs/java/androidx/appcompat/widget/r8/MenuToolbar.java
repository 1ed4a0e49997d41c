// Declaration only: Toolbar with the R8 names of a newer appcompat's menu fields (a = menu view with
// its presenter M, c0 = menu host with its providers c, k0 = menu callback), for the unreachable
// Toolbar menu callback merged into DispatchHandler. The served Toolbar 1.2.0 has none of them.
package androidx.appcompat.widget.r8;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n_2;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuToolbar extends Toolbar {
    public MenuView a;
    public MenuHost c0;
    public MenuBuilder.Callback k0;

    public MenuToolbar(Context context) {
        super(context);
    }

    public static class MenuView {
        public n_2 M;
    }

    public static class MenuHost {
        public Object c;
    }
}
