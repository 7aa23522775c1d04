/*
 * Shared usage-detail screen: subclasses set the title and log type, and initView reads the device
 * id from the "id" extra. It then builds tabs from a string array and a pager of three chart
 * fragments for day, week and month. Picking a tab moves the pager and highlights that tab's title
 * and icon, while page changes are forwarded back to the TabLayout. A month-detail event from the
 * event bus fills the bound detail and shows the dialog. The close button or a back press hides
 * the dialog before back can finish the activity.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWaterEletricyDetailBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.mall.view.NoScrollViewPager
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用水用电详情
 */
open class WaterOrEletricyDetailBaseActivity : BaseDataBindActivity<ActivityWaterEletricyDetailBinding>() {
    /**
     * This value is passed to every chart fragment; the water-meter subclass returns the same
     * value.
     */
    open fun getLogType() = 220
    open fun getTopTitle() = "详情"
    override fun useEventbus(): Boolean = true
    private lateinit var fragmentAdapter: FragmentAdapter2
    var mDeviceId: String? = null
    private var lastPos = -1
    var fragments: MutableList<BaseFragment> = mutableListOf()
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val tabLayout by lazy { mDataBind.tabLayout }
    override fun getLayoutId(): Int = R.layout.activity_water_eletricy_detail

    private var mTabTitles: Array<String> = arrayOf()
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.toptitle.tvTitle.text = getTopTitle()
        // The device id is null when the extra is absent and is passed on unchanged to all three
        // fragments.
        mDeviceId = intent.getStringExtra("id")
        // initTab must run before initViewPager because the adapter receives mTabTitles; in the
        // reverse order it would get an empty array.
        initTab()
        initViewPager()

        // One listener handles both back and dialog close; close clears the detail the same way
        // onBackPressed does.
        onClick(View.OnClickListener {
            when(it.id){
                R.id.ivClose->{
                    mDataBind.detail = null
                    mDataBind.showDialog = false
                }
                mDataBind.toptitle.ivBack.id->{
                    finish()
                }
            }
        }, mDataBind.toptitle.ivBack, mDataBind.includeDialog.ivClose)
    }

    private fun initViewPager() {
        // The pages are added in the order day, week, month. updateSelect maps a tab position
        // directly to a page index, so the titles in water_detial_array must follow this order.
        fragments.add(WaterOrEletricyChartFragment.newInstance("day", getLogType(), mDeviceId))
        fragments.add(WaterOrEletricyChartFragment.newInstance("week", getLogType(), mDeviceId))
        fragments.add(WaterOrEletricyChartFragment.newInstance("month", getLogType(),mDeviceId))
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        findViewById<NoScrollViewPager>(R.id.view_pager).adapter = fragmentAdapter
        // A limit of 3 with only three pages keeps every chart fragment retained while the user
        // switches tabs.
        findViewById<NoScrollViewPager>(R.id.view_pager).offscreenPageLimit = 3
        findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        findViewById<NoScrollViewPager>(R.id.view_pager).scrollble = false
    }

    private fun initTab() {
        // The guard makes the setup run once; a second call would otherwise add duplicate tabs and
        // a second selection listener.
        if (mTabTitles.isNotEmpty()) {
            return
        }
        mTabTitles = resources.getStringArray(R.array.water_detial_array)
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], i)
        }
        mDataBind.viewPager.currentItem = 0
        // The first tab is highlighted by hand because it is selected before the listener below is
        // registered, so updateSelect never runs for it.
        setSelect(0)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun addTab(text: String, position: Int) {
        // The view is inflated without a parent. Title and pic start unselected so that setSelect
        // alone decides the highlighting.
        val view = LayoutInflater.from(this).inflate(
            R.layout.item_water_filter_tab,
            null
        )
        val title = view.findViewById<View>(R.id.title) as TextView
        title.text = text
        title.isSelected = false
        val pic = view.findViewById<ImageView>(R.id.pic)
        pic.isSelected = false
        val tab = tabLayout.newTab()
        tab.customView = view
        tabLayout.addTab(tab, position)
    }

    private fun updateSelect(tab: TabLayout.Tab) {
        val position = tab.position
        findViewById<NoScrollViewPager>(R.id.view_pager).currentItem = position
        setSelect(position)
    }

    private fun setSelect(position: Int) {
        // For example, with three tabs and position 1, only tab 1's title and pic become selected,
        // and tabs 0 and 2 are cleared.
        for (i in 0 until tabLayout.tabCount) {
            val title = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.title) as TextView?
            val pic = tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.pic) as ImageView?
            title?.isSelected = i == position
            pic?.isSelected = i == position
        }
        lastPos = position
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onShowMonthDetail(event: SMEventMsg.OnShowMonthDetail) {
        mDataBind.detail = event.detail
        mDataBind.showDialog = true
    }

    override fun onBackPressed() {
        // The comparison with true treats a null binding value as not shown. While the dialog is
        // visible, back only dismisses it, and the default back runs on the next press.
        if (mDataBind.showDialog == true) {
            mDataBind.detail = null
            mDataBind.showDialog = false
            return
        }
        super.onBackPressed()
    }
}
