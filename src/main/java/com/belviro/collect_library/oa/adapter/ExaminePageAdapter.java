package com.belviro.collect_library.oa.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the approval lists; the tab titles set with setTitList follow the pages index by
 * index.
 */
public class ExaminePageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private List<String> titList;

    public ExaminePageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitList(List<String> titList) {
        this.titList = titList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titList == null ? null : titList.get(position);
    }
}
