/*
 * Hosts five tab pages for one RmIeVo record: a tab strip built from a string array and icon
 * selectors, and a ViewPager holding one fragment per tab, each given the same record. start asks
 * for fine and coarse location permission and opens the activity only once it is granted, passing
 * the record as a serializable extra that initView reads back. initView must build the tabs before
 * the pager, because the adapter takes the tab titles. Tab taps move the pager through
 * updateSelect, pager changes move the tab strip through a TabLayoutOnPageChangeListener, and
 * setSelect keeps the highlight of every tab's title and icon in step.
 */
package com.belviro.android.river_monitoring

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRiverMonitoringBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.news.view.CommandCenterFragment
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.utils.HmCRxPermissionUtil

//河长制
class RiverMonitoringActivity :
    BaseDataBindActivity<ActivityRiverMonitoringBinding>() {

    private lateinit var mFragmentAdapter: FragmentAdapter2
    /**
     * Page order here must match the title and icon order in getTab, since the adapter and the tab
     * strip pair them by index.
     */
    private val mFragments: MutableList<BaseFragment> = mutableListOf<BaseFragment>()
    private var mTabTitles: Array<String> = arrayOf()
    /**
     * Set only in initView; reading it any earlier throws because it is lateinit.
     */
    private lateinit var mRmIeVo: RmIeVo

    companion object {
        const val KEY_DATA = "data"

        /**
         * If permission is denied, nothing is launched and the caller gets no signal.
         */
        fun start(activity: Activity, rmIeVo: RmIeVo) {
            HmCRxPermissionUtil.request(activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(granted: Boolean) {
                        if (granted) {
                            val intent = Intent(activity, RiverMonitoringActivity::class.java)
                            intent.putExtra(KEY_DATA, rmIeVo)
                            activity.startActivity(intent)
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_river_monitoring
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is non-null, so the activity must be opened with a RmIeVo under KEY_DATA, as
        // start does; a missing extra makes this line throw.
        mRmIeVo = intent.getSerializableExtra(KEY_DATA) as RmIeVo
        getTab()
        initViewPager()
    }

    private fun initViewPager() {
        mFragments.add(RmMapFragment.newInstance(mRmIeVo))
        mFragments.add(ArFragment.newInstance(mRmIeVo))
        mFragments.add(ClockFragment.newInstance(mRmIeVo))
        mFragments.add(EwFragment.newInstance(mRmIeVo))
        // A null areaLayer is passed on as an empty string.
        val newInstance = CommandCenterFragment.newInstance(mRmIeVo.areaLayer ?: "")
        mFragments.add(newInstance)
        mFragmentAdapter = FragmentAdapter2(supportFragmentManager, mFragments, mTabTitles)
        mDataBind.viewPager.adapter = mFragmentAdapter
        // With five pages, a limit of 5 keeps every fragment alive while the user switches tabs.
        mDataBind.viewPager.offscreenPageLimit = 5
        mDataBind.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mDataBind.tabLayout
            )
        )
        mDataBind.viewPager.setScrollble(false)
    }

    private fun getTab() {
        // rmIcon has five entries and is indexed by title position, so the string array may hold
        // at most five titles or the icon lookup below goes out of bounds.
        mTabTitles = resources.getStringArray(R.array.river_monitoring_name)
        val rmIcon = intArrayOf(
            R.drawable.selector_rm_main,
            R.drawable.selector_ar,
            R.drawable.selector_pc_i,
            R.drawable.selector_wr,
            R.drawable.selector_cc
        )
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], rmIcon[i], i)
        }
        // Marks the first tab as selected here, because addTab leaves every title unselected and
        // no listener is attached yet.
        mDataBind.viewPager.currentItem = 0
        setSelect(0)
        mDataBind.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab applies the same pager position and highlights again.
                updateSelect(tab)
            }
        })
    }

    private fun addTab(text: String, tabIcon: Int, position: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_rm_tab, null)
        val textView = view.findViewById<TextView>(butterknife.R.id.title)
        textView.text = text
        textView.isSelected = false

        val imageView = view.findViewById<ImageView>(R.id.pic)
        imageView.setImageResource(tabIcon)
        textView.isSelected = false
        val tab = mDataBind.tabLayout.newTab()
        tab.customView = view
        // Inserting at the given index keeps the tab order equal to the title array order.
        mDataBind.tabLayout.addTab(tab, position)
    }


    /**
     * Keeps the pager and the highlights on the tab the user touched.
     */
    private fun updateSelect(tab: TabLayout.Tab) {
        val position = tab.position
        mDataBind.viewPager.currentItem = position
        setSelect(position)
    }

    /**
     * Sets isSelected to true only on the title and icon of the tab at position and to false on
     * all others, so the selector drawables show one active tab; a tab without a custom view is
     * skipped by the safe calls.
     */
    private fun setSelect(position: Int) {
        for (i in 0 until mDataBind.tabLayout.tabCount) {
            val textView =
                mDataBind.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(butterknife.R.id.title)
            textView?.isSelected = i == position
            val image =
                mDataBind.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.pic)
            image?.isSelected = i == position
        }
    }


}
