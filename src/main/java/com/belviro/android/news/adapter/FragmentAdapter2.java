/*
 * Serves a list of fragments and matching tab titles to a pager, set either in the constructor or
 * later through upData, which also notifies the pager.
 */
package com.belviro.android.news.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belviro.base_library.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter2 extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> mFragmentList;
    private String[] mTabTitles;
    public void upData(List<BaseFragment> list,String[] mTabTitles) {
        // The list must be an ArrayList, since it is cast rather than copied; any other List type
        // throws ClassCastException.
        mFragmentList = (ArrayList<BaseFragment>) list;
        this.mTabTitles = mTabTitles;
        notifyDataSetChanged();
    }
    public  FragmentAdapter2(FragmentManager fm, List<BaseFragment> list, String[] mTabTitles){
        super(fm);
        mFragmentList = (ArrayList<BaseFragment>) list;
        this.mTabTitles = mTabTitles;
    }

    /**
     * Leaves both the list and the titles null, so the pager has zero pages until upData is
     * called.
     */
    public FragmentAdapter2(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragmentList != null ? mFragmentList.get(position) : null;
    }
    @Override
    public int getCount() {
        return mFragmentList!=null? mFragmentList.size():0;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by page position, so the array needs at least as many entries as the
        // fragment list.
        return mTabTitles!=null?mTabTitles[position]:"";
    }
}
