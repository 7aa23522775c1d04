package com.belviro.android.sensor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;
import com.belviro.android.sensor.view.defence.DefenceListFragment;

import java.util.List;

/**
 * The defence mode tabs of a gateway, in the order at home, outside, sleep.
 */
public class DefenceVpAdapter extends FragmentPagerAdapter {

    private static final int[] TITLES = {R.string.athome_mode, R.string.outside_mode, R.string.sleep_mode};
    private final List<DefenceListFragment> fragments;

    public DefenceVpAdapter(FragmentManager fm, List<DefenceListFragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
        return NewApplication.instance.getString(TITLES[position]);
    }
}
