package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belviro.android.hmt.fragment.RedBaseFragment;
import com.belviro.android.hmt.entity.TabItemEntity;

import java.util.List;

/**
 * The red packet kinds as tabs: tabs and fragments are index-aligned, each tab's title its page
 * title.
 */
public class RedPacketFragmentAdapter extends FragmentPagerAdapter {

    private final List<TabItemEntity> tabs;
    private final List<RedBaseFragment> fragments;

    public RedPacketFragmentAdapter(FragmentManager fm, List<TabItemEntity> tabs, List<RedBaseFragment> fragments) {
        super(fm);
        this.tabs = tabs;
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
        return tabs.get(position).getTitle();
    }

    /**
     * Called when another tab is selected: the soft keyboard opened for the tab left is closed and
     * its input loses focus.
     */
    public void selectNewFragment() {
        for (RedBaseFragment fragment : fragments) {
            View view = fragment.getView();
            if (view == null) {
                continue;
            }
            View focused = view.findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
