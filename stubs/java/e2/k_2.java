// Declaration only: ViewPager2's PageAwareAccessibilityProvider (R8 name), named by unreachable
// merged library code: e = its pager.
package e2;

import androidx.viewpager2.widget.ViewPager2;

public class k_2 {
    public ViewPager2 e;
}
