package app.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter for the quiz tabs, with a single page.
 */
public final class QuizPagerAdapter extends c2.a_2 {

    public boolean executingUpdate;
    public final FragmentManager fragmentManager;
    public final int pageCount;
    public androidx.fragment.app.a_2 transaction = null;
    public Fragment currentFragment = null;

    public QuizPagerAdapter(FragmentManager contextFrag) {
        this.fragmentManager = contextFrag;
        this.pageCount = 1;
    }

    @Override
    public final void a(Fragment fragment) {
        // The transaction is created lazily and then reused, so several calls to a() share it.
        if (this.transaction == null) {
            this.transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        transaction.e(fragment);
        // Drops the current-fragment reference when that fragment is the one passed in.
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void c(ViewGroup container) {
        // -1 is View.NO_ID. A container without an id fails here straight away.
        if ((container.getId()) == -1) {
            throw new IllegalStateException((("ViewPager with adapter " + this) +
                                            " requires a view id"));
        }
    }

    // The one page is the quiz on saved words, kept by the fragment manager under the pager's id.
    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.transaction.attach(fragment);
        } else {
            fragment = new BookmarkedQuizFragment();
            transaction.transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.transaction != null) {
            transaction.d(true);
            this.transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
