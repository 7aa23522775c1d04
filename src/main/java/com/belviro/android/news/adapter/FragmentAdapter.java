package com.belviro.android.news.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

/**
 * Pager of BaseFragment tabs with their titles.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragmentList;
    private String[] mTabTitles;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> list, String[] mTabTitles) {
        super(fm);
        mFragmentList = list;
        this.mTabTitles = mTabTitles;
    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles != null ? mTabTitles[position] : "";
    }
}
