/*
 * Supplies a fragment pager with a list of fragments and optional tab titles. The page count
 * follows the fragment list, and titles are read at the same position.
 */
package com.belviro.android.hmt.meeting.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belviro.base_library.fragment.BaseFragment

class ViewPagerAdapter : FragmentPagerAdapter {

    private var mFragmentList: MutableList<out BaseFragment>? = null
    private var mTabTitles: Array<String>? = null

    // [:mTabTitles]传进的标题数量不能少于[:mFragmentList]大小，或者传空
    constructor(fm: FragmentManager?, fragmentList: MutableList<out BaseFragment>?, tabTitles: Array<String>?) : super(fm!!) {
        this.mFragmentList = fragmentList
        this.mTabTitles = tabTitles
    }

    /**
     * No fragments are set here, so getCount returns 0. Both constructors throw if the manager is
     * null.
     */
    constructor(fm: FragmentManager?) : super(fm!!) {
    }

    override fun getItem(position: Int): BaseFragment {
        // Elements are non-null by type, so the throw below fires only when no list was given. An
        // out-of-range position throws from the list itself.
        val fragment = if (mFragmentList == null) null else mFragmentList!![position]
        if (fragment == null) {
            throw NullPointerException()
        }
        return fragment
    }

    override fun getCount(): Int {
        return if (mFragmentList == null) 0 else mFragmentList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mTabTitles == null) "" else mTabTitles!![position]
    }
}
