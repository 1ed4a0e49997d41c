/*
 * Feeds a ViewPager a single page holding a BookmarkedQuizFragment and manages that fragment by
 * hand through one shared FragmentTransaction. startUpdate checks the container id,
 * instantiateItem and destroyItem queue add, attach and detach operations, and finishUpdate
 * commits them and clears the field. A detached fragment is found again by its tag and reattached
 * instead of being created anew.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public final class QuizPagerAdapter extends PagerAdapter {

    public boolean executingUpdate;
    public final FragmentManager fragmentManager;
    public final int pageCount;
    public FragmentTransaction transaction = null;
    public Fragment currentFragment = null;

    public QuizPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.pageCount = 1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object fragment) {
        // The transaction is created lazily and then reused, so several calls to destroyItem() share it.
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) fragment);
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // A container without an id fails here straight away.
        if (container.getId() == View.NO_ID) {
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
        // Uses the same lazy creation as destroyItem, so every add, attach and detach in one
        // update goes into a single transaction until finishUpdate.
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // For container id 42 and position 0 the tag is "android:switcher:42:0", so the same page
        // maps to the same fragment after a detach.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = new BookmarkedQuizFragment();
            transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.transaction != null) {
            // Allowing state loss keeps a commit made after the state is saved from throwing.
            // Resetting the field makes the next update start a fresh transaction.
            transaction.commitAllowingStateLoss();
            this.transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is its fragment's root view, which stays null until the fragment has
        // created it.
        return ((Fragment) object).getView() == view;
    }
}
