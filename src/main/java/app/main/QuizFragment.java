/*
 * Shows a tab strip over a ViewPager. onCreateView inflates the layout and keeps both widgets, and
 * onActivityCreated, which runs after it, gives the pager a QuizPagerAdapter and links the tabs to
 * it, so one tab appears per page.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.callatix.vocabjugad.R;
import com.google.android.material.tabs.TabLayout;

public class QuizFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View quizTabView = inflater.inflate(R.layout.fragment_quiz, container, false);
        tabLayout = (TabLayout) quizTabView.findViewById(R.id.quiz_sliding_tabs);
        viewPager = (ViewPager) quizTabView.findViewById(R.id.quiz_viewPager);
        return quizTabView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one.
        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
