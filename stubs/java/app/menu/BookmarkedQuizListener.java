// Replaces AppCompat's MenuBuilder.Callback under a renamer's name: onMenuItemClick =
// onMenuItemSelected, onMenuChanged = onMenuModeChange.
package app.menu;

import android.view.MenuItem;

public interface BookmarkedQuizListener {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void onMenuChanged(MenuModel menu);
}
