/*
 * Feeds a ViewPager2 with BaseFragment instances held in a list that setNewData replaces. Page ids
 * come from each fragment's hashCode, and containsItem checks the same ids, so
 * FragmentStateAdapter can tell which pages still exist after a swap.
 */
package com.belviro.collect_library.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belviro.base_library.fragment.BaseFragment

class HmCVp2FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Empty until setNewData is called, so the pager shows no pages.
     */
    private var mFragmentList: List<BaseFragment> = mutableListOf()

    fun setNewData(fragmentList: List<BaseFragment>){
        mFragmentList = fragmentList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one.
        return mFragmentList[position]
    }

    override fun getItemId(position: Int): Long {
        // This must agree with containsItem, because FragmentStateAdapter removes the fragment of
        // any id that containsItem no longer reports.
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }


}
