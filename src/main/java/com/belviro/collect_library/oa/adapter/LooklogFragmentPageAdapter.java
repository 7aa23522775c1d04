package com.belviro.collect_library.oa.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two pages of the log screen: logs received (index 0) and logs sent (index 1).
 */
public class LooklogFragmentPageAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"收到的", "发出的"};

    private final List<Fragment> list;
    private final Context context;

    public LooklogFragmentPageAdapter(FragmentManager fm, List<Fragment> list, Context context) {
        super(fm);
        this.list = list;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
