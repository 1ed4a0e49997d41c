// Declaration only: AppCompat's ActionMenuPresenter (R8 name), named by unreachable merged library
// code: e = its callback, c = its menu, R = the open submenu id, g = overflow showing.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPresenter;

public class n_2 {
    public MenuPresenter.Callback e;
    public Object c;
    public int R;

    public boolean g() {
        // Fixed false here, whereas AppCompat's isOverflowMenuShowing reports whether the overflow
        // popup is shown.
        return false;
    }
}
