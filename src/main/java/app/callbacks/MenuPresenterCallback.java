/*
 * Passes menu presenter callbacks to a host object. When a menu closes, it searches the host's
 * panel array for the entry whose h field holds the closed menu, or the root menu when a submenu
 * closed, and asks the host to close that panel. When a root menu opens, it may tell the host's
 * window callback about it.
 */
package app.callbacks;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.d2_2;

import app.callbacks.n0_2;
import app.callbacks.o0_2;

public final class MenuPresenterCallback
        implements d2_2, MenuPresenter.Callback {
    public final o0_2 host;

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuBuilder rootMenu = menu.getRootMenu();
        int index = 0;
        // A submenu is recognised because its root differs from it. The search below then looks
        // for the root menu, because that is what a panel is matched against.
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        o0_2 delegate = this.host;
        n0_2[] panels = delegate.e0;
        // A null panel array counts as zero panels, so the loop ends at once with panel null and
        // nothing is closed.
        int panelCount = panels != null ? panels.length : 0;
        n0_2 panel;
        // Find the panel that owns the closed menu.
        while (true) {
            if (index >= panelCount) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.h == menu) {
                break;
            }
            index++;
        }
        if (panel != null) {
            // For a submenu, r is called with the panel's a field and the root menu, and then t
            // closes the panel with true. For a root menu, t gets the caller's allMenusAreClosing
            // flag.
            if (isSubMenu) {
                delegate.r(panel.a, panel, rootMenu);
                delegate.t(panel, true);
            } else {
                delegate.t(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback;
        // The window callback is told only for a root menu, when Y is set, D() returns a callback
        // and j0 is false. True is returned in every case.
        if (menu == menu.getRootMenu() && this.host.Y && (callback = this.host.D()) != null && !this.host.j0) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    public MenuPresenterCallback(o0_2 host) {
        this.host = host;
    }
}
