/*
 * Shows a date-tabbed list of motion detection records for the device id passed in the launch
 * intent. initData builds seven date titles, turns each into a custom tab view, then builds one
 * MoveDetectFragment per title in a ViewPager. A page-change listener keeps tabs and pages in step
 * both ways, with updateSelect restyling the tabs. lastPos holds the tab that was last styled as
 * selected. After that, any stored alarm messages for the id are passed for deletion.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityMoveDetectListBinding
import com.belviro.collect_library.oa.utils.DateUtils
import com.belviro.collect_library.oa_system.adapter.ViewPagerAdapter
import com.belviro.collect_library.storemonitor.view.MoveDetectFragment
import com.belviro.collect_library.utils.HmCMeariAlarmMsgDbUtil

class MoveDetectListActivity : BaseDataBindActivity<HmCActivityMoveDetectListBinding>() {

    /**
     * Index of the tab last styled as selected; updateSelect clears its style and then moves it to
     * the new tab.
     */
    private var lastPos = 0
    private var mTabPos = 0

    private val fragments: MutableList<BaseFragment> =
        mutableListOf()
    private val mTabTitles: MutableList<String> = mutableListOf()


    var mMeariId: String? = null




    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_move_detect_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mTopLayout.mAppCompatTvTitle.text = "移动侦测"

        mDataBind.mTopLayout.mAppCompatIvRight.visibility = View.GONE
        // When this is null or empty, initVP builds no fragments or adapter, but the tabs are
        // still shown.
        mMeariId = intent.getStringExtra(KEY_MEARIID)
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.mAppCompatIvBack -> this@MoveDetectListActivity.finish()
                    else -> {}
                }
            }
        },mDataBind.mTopLayout.mAppCompatIvBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        fillWithDate()

        // Runs only after the tabs and pager are built, and only when an id was given.
        mMeariId?.let { HmCMeariAlarmMsgDbUtil.delete(it) }
    }

    private fun fillWithDate() {
        // The range is inclusive, so there are seven titles for i = 0 through 6. Tab, fragment and
        // title indexes all follow this order.
        for (i in 0..6){
            mTabTitles.add(DateUtils.getTodayAgoString(i))
        }
        initTab()

        initVP()
    }

    private fun initTab() {
        //设置多个Tab
        for (i in mTabTitles.indices) {
            val tabView: View =
                LayoutInflater.from(this).inflate(R.layout.hm_c_item_move_detect_tab, null)
            val title: TextView = tabView.findViewById(R.id.title)
            // Only the tab label has '-' turned into '/'. Fragments get the raw title string.
            title.text = mTabTitles[i].replace("-", "/")
            title.isSelected = false
            //第一个默认选中
            if (i == 0) {
                setSelect(tabView, true)
            } else {
                setSelect(tabView, false)
            }
            val newTab: TabLayout.Tab = mDataBind.tabLayout.newTab()
            newTab.customView = tabView
            mDataBind.tabLayout.addTab(newTab)
        }

        //默认选中第一个
        mDataBind.viewPager.currentItem = 0
        //选择第一个后，需要将第一个字体和显示都操作一遍
        setSelect(mDataBind.tabLayout.getTabAt(0)?.customView, true)

        //监听Tab选中，ViewPager跟随切换
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            //选中tab时
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setSelect(tab.customView, false)
            }

            //重新选中当前tab时
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 设置选中时 tab的状态
     */
    private fun setSelect(customView: View?, isSelect: Boolean) {
        // Throws if a tab has no custom view. Every tab added above gets one, but a null from
        // getTabAt would also land here.
        customView ?: throw NullPointerException()

        val title: TextView = customView.findViewById(R.id.title)
        val indicator: View = customView.findViewById(R.id.indicator)

        title.isSelected = isSelect
        title.setTextColor(
            if (isSelect) Color.parseColor(
                "#333333"
            ) else Color.parseColor("#999999")
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab layout does not shift
        // when selection changes.
        indicator.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 更新选中的tab
     */
    private fun updateSelect(tab: TabLayout.Tab) {
        // Example: moving from tab 0 to tab 3 sets the pager to page 3, styles tab 3 as selected,
        // clears tab 0 and sets lastPos to 3. onTabUnselected has already cleared tab 0, so that
        // step repeats it.
        mTabPos = tab.position
        //1.viewpager界面切换
        mDataBind.viewPager.currentItem = mTabPos
        //2.将当前tab字体、指示器处理
        setSelect(tab.customView, true)
        //3.将上一个tab字体、指示器处理
        setSelect(mDataBind.tabLayout.getTabAt(lastPos)?.customView, false)
        lastPos = mTabPos
    }

    private fun initVP() {
        if (mMeariId.isNullOrEmpty()){
            return
        }
        //循环创建Fragment
        for (time in mTabTitles) {
            // Fragment i receives title i and the id, which the check above has guaranteed is
            // non-null here.
            fragments.add(MoveDetectFragment.newInstance(time, mMeariId!!))
        }
        val vpAdapter =
            ViewPagerAdapter(supportFragmentManager, fragments, mTabTitles.toTypedArray())
        mDataBind.viewPager.adapter = vpAdapter

        //缓存页面数
        mDataBind.viewPager.offscreenPageLimit = 7

        //监听TabLayout跟随ViewPager改变
        mDataBind.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mDataBind.tabLayout))
    }

    companion object {
        const val KEY_MEARIID = "meariId"

        @JvmStatic
        fun start(context: Context, meariId: String) {
            val intent = Intent(context, MoveDetectListActivity::class.java)
            intent.putExtra(KEY_MEARIID, meariId)
            context.startActivity(intent)
        }
    }

}
