// Replaces Material's NavigationMenuPresenter under its R8 name: b = the header layout of a
// NavigationView (the parent of its header views).
package y6;

import android.widget.LinearLayout;

import com.google.android.material.navigation.NavigationView;

public class q_2 {
    public final LinearLayout b;

    public q_2(NavigationView navigationView) {
        b = (LinearLayout) navigationView.getHeaderView(0).getParent();
    }
}
