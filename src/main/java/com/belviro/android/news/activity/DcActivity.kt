/*
 * Shows a two-page screen whose pages are picked through custom tabs. initViews finds the pager
 * and tab layout, builds one custom tab per title, then gives the pager two fragments in the same
 * order as the titles. Tab selection sets the pager page, and pager page changes are passed back
 * to the tab strip. Activity results that carry data with RESULT_OK are forwarded to the attached
 * fragments.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.example.com.belviro.R
import com.google.android.material.tabs.TabLayout
import com.belviro.android.advertisement.contract.EditProContract
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.fragment.WisdomPartyFragment
import com.belviro.android.mall.view.NoScrollViewPager
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.news.fragment.BigInfoFragment
import com.belviro.base_library.fragment.BaseFragment

class DcActivity : BaseActivity<EditProContract.Presenter>() {
    private lateinit var mViewPager: NoScrollViewPager
    private lateinit var mTabLayout: TabLayout
    private lateinit var fragmentAdapter: FragmentAdapter2
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DcActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initViews() {
        mViewPager = findViewById(R.id.mViewPager)
        mTabLayout = findViewById(R.id.mTabLayout)
        // getTab runs first, so the tabs and their selection listener exist before the adapter is
        // attached.
        getTab()
        initViewPager()
    }


    private fun initViewPager() {
        fragments.add(WisdomPartyFragment())
        fragments.add(BigInfoFragment())
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        mViewPager.adapter = fragmentAdapter
        // Keeps the tab indicator in step when the pager page changes, the reverse of the listener
        // added in getTab.
        mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mTabLayout))
        mViewPager.setScrollble(false)
    }

    /**
     * The index pairs each title with its icon in getTab and its fragment in initViewPager, so the
     * three lists must stay the same length and order.
     */
    private var mTabTitles = arrayOf("首页", "大报")
    private fun addTab(text: String, tabIcon: Int, position: Int) {
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_dc_tab, null)
        val title =
            tabView.findViewById<TextView>(butterknife.R.id.title).apply {
                this.text = text
                isSelected = false
            }
        tabView.findViewById<ImageView>(R.id.pic).setImageResource(tabIcon)
        title.isSelected = false

        val tab = mTabLayout.newTab().apply {
            customView = tabView
        }
        mTabLayout.addTab(tab, position)


    }

    private fun getTab() {
        val tabIcon = arrayOf(
            R.drawable.selector_dc_home,
            R.drawable.selector_dc_big,
        )
        (0..<mTabTitles.size).forEach {
            // tabIcon is read with the same index, so a title without a matching icon would throw
            // an index error here.
            addTab(mTabTitles[it], tabIcon[it], it)
        }
        mViewPager.currentItem = 0
        // Marks the first tab's title and icon as selected so that their selectors start in the
        // highlighted state.
        setSelect(0)
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

    }

    private fun setSelect(position: Int) {
        (0..<mTabLayout.tabCount).forEach {
            mTabLayout.getTabAt(it)?.customView?.findViewById<TextView>(butterknife.R.id.title)
                ?.isSelected = it == position
            mTabLayout.getTabAt(it)?.customView?.findViewById<ImageView>(R.id.pic)
                ?.isSelected = it == position
        }
    }


    /**
     * Filled in initViewPager, where position 0 is WisdomPartyFragment and position 1 is
     * BigInfoFragment.
     */
    var fragments: MutableList<BaseFragment> = ArrayList()


    override fun initDatas() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dc
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with null data or a code other than RESULT_OK is not forwarded.
        if (data != null && resultCode == RESULT_OK) {
            // This local shadows the field and takes the fragments from the fragment manager
            // instead.
            val fragments = supportFragmentManager.fragments
            fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
