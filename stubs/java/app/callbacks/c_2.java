// Replaces ActionBarDrawerToggle's toolbar delegate under its R8 name: e = isNavigationVisible,
// i = setActionBarUpIndicator (icon and content description of the toolbar's navigation button).
package app.callbacks;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class c_2 {
    public final Toolbar toolbar;
    public final CharSequence defaultDescription;

    public c_2(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.defaultDescription = toolbar.getNavigationContentDescription();
    }

    public boolean e() {
        return true;
    }

    public void i(Drawable upDrawable, int contentDescriptionRes) {
        toolbar.setNavigationIcon(upDrawable);
        if (contentDescriptionRes == 0) {
            toolbar.setNavigationContentDescription(defaultDescription);
        } else {
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }
    }
}
