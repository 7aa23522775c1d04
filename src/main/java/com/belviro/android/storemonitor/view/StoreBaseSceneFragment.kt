/*
 * Hosts a two-tab pager of scene lists for a store monitor, picking titles and child fragments by
 * the scene type passed in through the arguments. initView reads the SceneSelectParam, then builds
 * tabs, pager and observers. Tab taps, pager swipes and EventBus events all drive the same pager.
 * While the shared view model reports edit mode, paging is frozen and tab highlight changes are
 * ignored. On lazy init, an existing smart scene opens on the tab that matches its type.
 */
package com.belviro.android.storemonitor.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreBaseSceneBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.mall.view.NoScrollViewPager
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreBaseSceneFragment : BaseDataBingFragment<FragmentStoreBaseSceneBinding>() {


    /**
     * Scoped to the activity, so mIsEditMode is shared with any other fragment of the same
     * activity that uses this view model.
     */
    val mRequstVm by lazy {
        ViewModelProvider(requireActivity()).get(RequestViewModel::class.java)
    }

    var mSceneSelectParam: SceneSelectParam? = null
    var mParentType: String? = null;
    var mIsAddNew = true
    private var mTabTitles = arrayOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mSceneSelectParam = arguments?.getSerializable(KEY_PARAM) as SceneSelectParam?
        mParentType = mSceneSelectParam?.type
        LogUtils.e("StoreBaseSceneFragment", mParentType)
        // Adding new when there is no selected scene id: null gives !false = true, "" gives !false
        // = true, and "abc" gives !true = false.
        mIsAddNew = !(mSceneSelectParam?.selectedSceneId?.isNotEmpty() ?: false)
        // The arguments must be parsed before init, because the tab titles and child fragments
        // depend on mParentType.
        init()
        initVm()
    }

    private fun initVm() {
        // Entering edit mode (true) locks paging, and leaving it unlocks paging. setSelect and
        // updateSelect also check this flag.
        mRequstVm.mIsEditMode.observe(viewLifecycleOwner, Observer {
            val noScrollViewPager = requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
            noScrollViewPager.setScrollble(!it)
        })
    }

    fun init() {
        val noScrollViewPager = requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
        noScrollViewPager.setScrollble(true)
        initTab()
        initViewPager()
        mDataBind.viewPager.setCurrentItem(0, true)
    }

    var fragments: List<BaseFragment> = ArrayList()

    private fun initTab() {
        // Tabs are built once per view; a repeat call keeps the existing tabs instead of adding a
        // second set.
        if (mDataBind.tabLayout.tabCount > 0) return
        // Only "default" gets the first title array; "smart", "quick" and any other type share the
        // second.
        if (mParentType == "default")
            mTabTitles = resources.getStringArray(R.array.store_monitor_scene)
        else
            mTabTitles = resources.getStringArray(R.array.store_monitor_scene2)

        for (i in mTabTitles.indices) {
            val inflate = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_store_monitor_main_tab, null)
            val tab_title = inflate.findViewById<TextView>(butterknife.R.id.title)
            val iv_move = inflate.findViewById<ImageView>(R.id.pic)
            iv_move.visibility = View.GONE
            tab_title.textSize = 19f
            tab_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab_title.text = mTabTitles[i]
            tab_title.isSelected = false
            val tab = mDataBind.tabLayout.newTab()
            tab.customView = inflate
            mDataBind.tabLayout.addTab(tab)
        }
        mDataBind.viewPager.currentItem = 0
        // The first tab is highlighted by hand because no selection callback is registered yet.
        setSelect(mDataBind.tabLayout.getTabAt(0)?.customView, true)
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setSelect(tab.customView, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun updateSelect(tab: TabLayout.Tab) {
        val noScrollViewPager = requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
        // In edit mode a tab tap neither posts the event nor changes page or highlight.
        if (!noScrollViewPager.isScrollble()) return
        EventBusUtils.getInstance().post(EBMsgEvent.OnChangeSceneTab(tab.getPosition()))

        val i = tab.getPosition()
        mDataBind.viewPager.setCurrentItem(i)
        setSelect(tab.getCustomView(), true)
        // lastPos lets the previously chosen tab be greyed even if onTabUnselected was skipped
        // while paging was locked.
        setSelect(mDataBind.tabLayout.getTabAt(lastPos)?.customView, false)
        lastPos = i
    }

    private fun setSelect(convertView: View?, isSelect: Boolean) {
        val noScrollViewPager = requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
        // While paging is locked, highlight changes are dropped, so tab colours can lag the actual
        // selection until editing ends.
        if (!noScrollViewPager.isScrollble()) return
        val tab_title = convertView!!.findViewById<TextView>(butterknife.R.id.title)
        tab_title.isSelected = isSelect
        if (isSelect) {
            tab_title.setTextColor(Color.parseColor("#3975f9"))
        } else {
            tab_title.setTextColor(Color.parseColor("#999999"))
        }
    }

    private fun initViewPager() {
        if (mDataBind.viewPager.adapter != null) return
        if (fragments.isEmpty()) fragments = getChildFragments()
        val adapter = FragmentAdapter2(childFragmentManager, fragments, mTabTitles)
        mDataBind.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both child fragments alive across page switches.
        mDataBind.viewPager.offscreenPageLimit = 2
        val listener = TabLayout.TabLayoutOnPageChangeListener(mDataBind.tabLayout)
        // A swipe selects the matching tab, which runs onTabSelected and so updateSelect. This
        // keeps the highlight and the posted event in step with swipes as well as taps.
        mDataBind.viewPager.addOnPageChangeListener(listener)
    }

    fun getChildFragments(): List<BaseFragment> {
        var fragmentList = mutableListOf<BaseFragment>()
        // Each known type yields two pages that line up with the two tab titles. Any other type
        // yields an empty list and no pages.
        if (mParentType == "default") {
            fragmentList.add(ProSceneFragment.newInstance())
            fragmentList.add(CustomSceneFragment.newInstance())
        }
        if (mParentType == "smart") {
            fragmentList.add(SmartProSceneFragment.newInstance())
            fragmentList.add(SmartCustomSceneFragment.newInstance())
        }
        if (mParentType == "quick") {
            fragmentList.add(QuickSceneFragment.newInstance(1))
            fragmentList.add(QuickSceneFragment.newInstance(2))

        }
        return fragmentList
    }

    /**
     * Read from the tab layout's selection, not from the pager.
     */
    val currentPos: Int
        get() = mDataBind.tabLayout.getSelectedTabPosition()

    /**
     * Index of the tab last highlighted by updateSelect. It starts at 0 to match the initial
     * selection in initTab.
     */
    private var lastPos: Int = 0

    override fun lazyInit() {
        // Only a smart scene that is being edited jumps to a page. Page 1 is the custom list and
        // page 0 is the preset list, chosen from the stored scene type.
        if (mParentType == "smart" && !mIsAddNew) {
//            判断类型
            val isCustomScene = SceneConst.isCustomScene(
                mSceneSelectParam?.selectedSceneType
            )
            mDataBind.viewPager.setCurrentItem(if (isCustomScene) 1 else 0, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toChangeSceneTab(mEvent: EBMsgEvent.ToChangeSceneTab) {
        // Only a new smart scene follows this event to page 1. An existing one keeps the page
        // chosen in lazyInit.
        if (mParentType == "smart" && mIsAddNew) {
            mDataBind.viewPager.setCurrentItem(1, true)
        }
    }

    override fun getLayoutId() = R.layout.fragment_store_base_scene
    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared key under which newInstance stores the param and from which initView reads it
         * back.
         */
        const val KEY_PARAM = "SceneSelectParam"

        @JvmStatic
        fun newInstance(param: SceneSelectParam) =
            StoreBaseSceneFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PARAM, param)
                }
            }
    }
}
