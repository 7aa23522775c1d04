package com.belviro.android.seller.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments; the caller gives how many pages there are.
 */
public class StockPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final int count;

    public StockPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, int count) {
        super(fm);
        this.fragmentList = fragmentList;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
