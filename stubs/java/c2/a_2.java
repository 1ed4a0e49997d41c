// Replaces androidx.viewpager PagerAdapter under its R8 name: the real callbacks call the renamed
// hooks (c = startUpdate, a = destroyItem for a fragment page).
package c2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
    public void a(Fragment fragment) {
    }

    public void c(ViewGroup container) {
    }

    @Override
    public void startUpdate(ViewGroup container) {
        c(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a((Fragment) object);
    }
}
