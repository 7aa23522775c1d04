/*
 * Shows the video parameters of one camera as two swipeable pages, one per stream, each a
 * StraightFlowFragment built from the camera id and the shared-scheme flag read from the launch
 * intent. The fragments go into a ViewPager2 adapter, and a TabLayoutMediator links that pager to
 * the tab strip. A tab listener widens the selected tab and restores the others to the width
 * recorded on the first selection. The start helper must be used, or some caller must set both
 * extras, because initView reads them before building the pages.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityDeviceVideoParameterBinding
import com.belviro.collect_library.view.adapter.HmCVp2FragmentAdapter
import java.util.ArrayList

/**
 * Takes its layout through the data-binding base class and builds all pages once, in initView.
 */
class DeviceVideoParameterActivity : BaseDataBindActivity<HmCActivityDeviceVideoParameterBinding>() {

    private var cameraId: String = ""

    var sharedScheme = false

    private val mTabList = arrayListOf("主码流", "辅码流")

    /**
     * Stays null until a tab is first selected, so unselect has nothing to restore until then.
     */
    private var mTabDefaultWidth: Int? = null

    companion object {
        /**
         * 参数信息
         */
        const val KEY_DEVICE_INFO = "cameraId"
        const val KEY_SHAREDSCHEME = "sharedScheme"

        /**
         * 启动器
         */
        @JvmStatic
        fun start(context: Context, cameraId: String, sharedScheme: Boolean) {
            val intent = Intent(context, DeviceVideoParameterActivity::class.java)
            intent.putExtra(KEY_DEVICE_INFO, cameraId)
            intent.putExtra(KEY_SHAREDSCHEME, sharedScheme)
            context.startActivity(intent)
        }
    }

    //ViewPage2适配器
    private val mVp2FragmentAdapter by lazy { HmCVp2FragmentAdapter(supportFragmentManager, lifecycle) }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_device_video_parameter
    }

    override fun initView(savedInstanceState: Bundle?) {
        cameraId = intent.getStringExtra(KEY_DEVICE_INFO).toString()
        // Defaults to false when the launching intent has no such extra.
        sharedScheme = intent.getBooleanExtra(KEY_SHAREDSCHEME,false)
        mDataBind.ivBack.setOnClickListener { finish() }
        initViewPager2()
    }

    //添加Fragment的集合
    private val mFragmentList: MutableList<BaseFragment> = ArrayList()

    /**
     * 初始化ViewPager2
     */
    private fun initViewPager2() {
        // The last argument is the page index, and it must match the tab titles in mTabList by
        // position: index 0 gets the first title and index 1 the second.
        mFragmentList.add(StraightFlowFragment.newInstance(cameraId,sharedScheme, 0))
        mFragmentList.add(StraightFlowFragment.newInstance(cameraId,sharedScheme, 1))

        mVp2FragmentAdapter.setNewData(mFragmentList)

        mDataBind.viewpager.adapter = mVp2FragmentAdapter

        mDataBind.viewpager.isUserInputEnabled = true
        // With two fragments the limit is 2, so both stream pages stay created while the user
        // switches tabs.
        mDataBind.viewpager.offscreenPageLimit = mFragmentList.size

        TabLayoutMediator(mDataBind.tabs, mDataBind.viewpager) { tab, position ->
            tab.text = mTabList[position]
            // The mediator calls this once for each adapter position, so mTabList needs at least
            // as many entries as mFragmentList.
            tab.setCustomView(R.layout.hm_c_main_top_item)
        }.attach()



        mDataBind.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val layoutParams = tab?.view?.getLayoutParams()
                // The selected tab's width is set to custom_tab_width; unselected tabs get their
                // default width back.
                if (mTabDefaultWidth == null) mTabDefaultWidth = layoutParams?.width
                layoutParams?.width = resources.getDimensionPixelSize(R.dimen.custom_tab_width)
                tab?.view?.setLayoutParams(layoutParams)
                hideSoftInputView()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Returns early when no tab has been selected yet, leaving widths unchanged.
                val defaultWidth = mTabDefaultWidth ?: return
                val layoutParams = tab?.view?.getLayoutParams()
                layoutParams?.width = defaultWidth
                tab?.view?.setLayoutParams(layoutParams)
            }

        })
    }


}
