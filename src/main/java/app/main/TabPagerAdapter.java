package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pager always has three pages, so adding a tab means changing this count.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 3;
    }

    // Page 1, the word list, is where the pager starts and where a saved word jumps to.
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new SavedWordsFragment();
            case 1:
                return new WordsFragment();
            default:
                return new QuizFragment2();
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
