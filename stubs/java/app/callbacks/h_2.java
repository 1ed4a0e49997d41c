// Replaces AppCompat's ActionBarDrawerToggle (with a toolbar) under its R8 name; Welcome inlines
// its syncState over these fields: a = the toolbar delegate, b = the drawer, c = the arrow drawable,
// d/e = open/close content descriptions (none), f = warned about the up indicator;
// e(float) = set the arrow position.
package app.callbacks;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class h_2 extends ActionBarDrawerToggle {
    public final c_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    public final int d;
    public final int e;
    public boolean f;

    public h_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
        a = new c_2(toolbar);
        b = drawerLayout;
        c = getDrawerArrowDrawable();
        d = 0;
        e = 0;
    }

    public void e(float position) {
        // This goes through onDrawerSlide, so the position is clamped to 0–1 and is forced to 0
        // when slide animation is off. AppCompat's private setPosition does neither.
        onDrawerSlide(b, position);
    }
}
