package com.belviro.android.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belviro.android.common.fragment.GuideFragment;

/**
 * The four pages of the start-up guide, one GuideFragment per page index.
 */
public class GuideAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 4;

    public GuideAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GuideFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
