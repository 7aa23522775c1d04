/*
 * Feeds a ViewPager2 from a list of fragment instances that the caller supplies, with an optional
 * parallel list of device indicators. Each page's stable id is the fragment's hashCode.
 * containsItem checks ids against the current list, so pages removed by setNewData can have their
 * fragments dropped.
 */
package com.belviro.android.storemonitor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.fragment.BaseFragment

class Vp2FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private var mFragmentList = mutableListOf<BaseFragment>()
    private var mIndicatorList = mutableListOf<SMDeviceDto>()
    fun setNewData(
        fragmentList: MutableList<BaseFragment>,
        indicators: MutableList<SMDeviceDto>
    ) {
        mFragmentList = fragmentList
        mIndicatorList = indicators
        notifyDataSetChanged()
    }

    /**
     * This overload replaces only the fragments and leaves the indicator list unchanged.
     */
    fun setNewData(
        fragmentList: MutableList<BaseFragment>
    ) {
        mFragmentList = fragmentList
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * This returns the instance the caller supplied rather than building a new one, so each list
     * entry backs at most one page.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * The id is tied to the fragment instance. Passing the same instances in a new order keeps
     * their pages, while new instances count as new pages.
     */
    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }
}
