// Replaces TabLayoutMediator's page-change callback under its R8 name: the tabs follow the pager.
package i7;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class l_2 extends ViewPager2.OnPageChangeCallback {
    /**
     * Held by a strong reference, unlike Material's callback, which keeps the TabLayout in a
     * WeakReference and skips updates once it is collected.
     */
    public final TabLayout tabLayout;
    public int previousState;
    public int state;

    public l_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        previousState = state;
        state = newState;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        boolean settling = state == ViewPager2.SCROLL_STATE_SETTLING;
        boolean updateText = !settling || previousState == ViewPager2.SCROLL_STATE_DRAGGING;
        boolean updateIndicator = !(settling && previousState == ViewPager2.SCROLL_STATE_IDLE);
        tabLayout.setScrollPosition(position, offset, updateText, updateIndicator);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            boolean updateIndicator = state == ViewPager2.SCROLL_STATE_IDLE
                    || (state == ViewPager2.SCROLL_STATE_SETTLING && previousState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
        }
    }
}
