/*
 * Shows four fragments in a ViewPager2 under a TabLayout and restyles the header to suit the
 * selected tab. initView pads the top bar below the status bar, stores a soft reference to itself
 * in SmMoudleRightManager, wires the back button and then builds the pager. The TabLayout listener
 * swaps the text colors, the background view and the back icon for each selection. setTab enlarges
 * and bolds the selected tab's title and resets the title it leaves, so each title is styled by
 * exactly one call.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDataTrafficBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belviro.android.news.fragment.AccurateUsersFragment
import com.belviro.android.news.fragment.BigDataFragment
import com.belviro.android.news.fragment.DataTrafficFragment
import com.belviro.android.news.fragment.PickLabelFragment
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.Vp2FragmentAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment

import java.lang.ref.SoftReference

class DataTrafficActivity : BaseDataBindActivity<ActivityDataTrafficBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DataTrafficActivity::class.java))
        }
    }

    /**
     * Titles are looked up by pager position, so their order must match the fragment order in
     * initViewPager2.
     */
    private val mTabList = arrayListOf("数据流量", "大数据分析", "推广", "标签")
    private val mFragmentList = mutableListOf<BaseFragment>()
    /**
     * Lazy, so the adapter is built on first use in initViewPager2, from this activity's fragment
     * manager and lifecycle.
     */
    private val mVp2FragmentAdapter: Vp2FragmentAdapter by lazy {
        Vp2FragmentAdapter(supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()

        // A SoftReference lets the manager reach this activity without holding it strongly.
        SmMoudleRightManager.mActivity = SoftReference(this)

        onClick({
            if (it.id == mDataBind.mBack.id) {
                finish()
            }
        }, mDataBind.mBack)

        initViewPager2()
    }

    /**
     * Sets a transparent status bar with light-mode off, then moves mTopRl down by the status bar
     * height so the bar does not cover it.
     */
    private fun setStatusBar() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val mTopRlLayoutParams =
            mDataBind.mTopRl.layoutParams as ConstraintLayout.LayoutParams
        mTopRlLayoutParams.topMargin = statusBarHeight
        // The params are assigned back so the new margin is applied to the view.
        mDataBind.mTopRl.layoutParams = mTopRlLayoutParams

    }

    private fun initViewPager2() {

        mFragmentList.add(DataTrafficFragment.newInstance())
        mFragmentList.add(BigDataFragment.newInstance())
        mFragmentList.add(AccurateUsersFragment.newInstance())
        mFragmentList.add(PickLabelFragment.newInstance())

        mVp2FragmentAdapter.setNewData(mFragmentList)

        // The first pair of colors is used on tab 0, over the top background. The second pair is
        // used on every other tab.
        val normalColor = this.resources.getColor(R.color.ccffffff)
        val normalColor2 = this.resources.getColor(R.color.color_666666)
        val selectedColor = this.resources.getColor(R.color.hm_c_ffffff)
        val selectedColor2 = this.resources.getColor(R.color.color_333333)

        mDataBind.mViewPager2.adapter = mVp2FragmentAdapter
        //禁止滑动
        mDataBind.mViewPager2.isUserInputEnabled = false
        // With a limit equal to the page count, all four fragments stay alive, so switching tabs
        // does not recreate them.
        mDataBind.mViewPager2.offscreenPageLimit = mFragmentList.size

        // The mediator creates one tab per adapter page and titles it mTabList[position].
        TabLayoutMediator(
            mDataBind.mTabLayout,
            mDataBind.mViewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTabList[position]
        }.attach()
        // This listener is added after attach() has already selected tab 0, so it does not fire
        // for that first selection.
        mDataBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTab(tab, true)
                when (tab?.position) {
                    null -> {}

                    0 -> {
                        mDataBind.mTabLayout.setTabTextColors(normalColor, selectedColor)

                        mDataBind.mTopBg.visibility = View.VISIBLE
                        mDataBind.mBigBg.visibility = View.GONE
                        mDataBind.mBigBgTwo.visibility = View.GONE
                        mDataBind.mBack.setImageResource(R.mipmap.back_white)
                    }

                    else -> {
                        mDataBind.mTabLayout.setTabTextColors(normalColor2, selectedColor2)
                        mDataBind.mBack.setImageResource(R.mipmap.back_black)

                        // Position 1 shows mBigBg and positions 2 and 3 show mBigBgTwo, so exactly
                        // one of the three backgrounds is visible.
                        if (tab.position == 1) {
                            mDataBind.mTopBg.visibility = View.GONE
                            mDataBind.mBigBgTwo.visibility = View.GONE
                            mDataBind.mBigBg.visibility = View.VISIBLE
                        } else {
                            mDataBind.mTopBg.visibility = View.GONE
                            mDataBind.mBigBg.visibility = View.GONE
                            mDataBind.mBigBgTwo.visibility = View.VISIBLE
                        }
                    }
                }

                //点击Tab后，让输入框消失
                hideSoftInputView()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The tab being left goes back to 16dp normal text.
                setTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // The initial tab gets its 18dp bold title here, because the listener missed its
        // selection.
        setTab(mDataBind.mTabLayout.getTabAt(0), true)
    }

    /**
     * Rebuilds the title as a new SpannableString from the plain text, which drops earlier spans,
     * so repeated calls never stack. The second AbsoluteSizeSpan argument makes the size dp. A
     * selected tab gets 18dp bold and an unselected tab gets 16dp normal. A null tab is ignored.
     */
    private fun setTab(mTab: TabLayout.Tab?, checkSelect: Boolean) {
        mTab ?: return
        val text = mTab.text.toString()
        mTab.text = SpannableString(text).apply {
            this.setSpan(
                AbsoluteSizeSpan(if (checkSelect) 18 else 16, true),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (checkSelect) {
                setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                this.setSpan(
                    StyleSpan(android.graphics.Typeface.NORMAL),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Recolors the underline indicator of the selected tab.
     */
    fun setSelectedTabIndicatorColor(color: Int) {
        mDataBind.mTabLayout.setSelectedTabIndicatorColor(color)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_data_traffic
    }
}
