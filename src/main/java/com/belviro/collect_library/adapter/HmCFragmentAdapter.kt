/*
 * Supplies a fixed list of fragments to a view pager by index; with the resume-only-current
 * behavior, only the page on screen reaches the resumed state.
 */
package com.belviro.collect_library.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.belviro.base_library.fragment.BaseFragment

class HmCFragmentAdapter(fragmentManager: FragmentManager, var fragments: List<BaseFragment>)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
