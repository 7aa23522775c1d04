/*
 * Hosts a two-page scene screen whose tabs, pager and header buttons follow an edit mode shared
 * through an activity-scoped RequestViewModel. Nothing is built until the first scheme-list
 * success arrives in lazyInit, which then shows the current module name and builds the tabs and
 * pager once. Edit mode flows both ways through mIsEditMode: changeMode swaps the header buttons,
 * and the observer locks pager swiping, which also blocks tab switching. Select-all changes made
 * here are posted with the tag "parent" and skipped by this fragment's own observer, so only
 * updates from the pages change the label. EventBus module-change events refresh the header title.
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
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreSceneBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.mall.view.NoScrollViewPager
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import butterknife.R as ButterR
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("重构")
class StoreSceneFragment : BaseDataBingFragment<FragmentStoreSceneBinding>() {

    /**
     * Scoped to the activity, so the child pages read and write the same edit-mode and select-all
     * LiveData.
     */
    val mRequstVm by lazy { ViewModelProvider(requireActivity()).get(RequestViewModel::class.java) }
    var mState: Boolean = false
    /**
     * Stays empty until initTab loads it from resources; its non-emptiness is the guard that stops
     * tabs being added twice.
     */
    private var mTabTitles = arrayOf<String>()
    var fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Index of the selected tab, used to unhighlight the previous tab and to decide ivAdd
     * visibility when edit mode ends.
     */
    private var lastPos: Int = 0
    var mIsEditMode: Boolean = false
    var mEditSelectAll: Boolean = false


    companion object {
        @JvmStatic
        fun newInstance(): StoreSceneFragment {
            return StoreSceneFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_scene
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
    }

    override fun lazyInit() {
        // While editing, pager swiping is turned off; updateSelect and setSelect read that same
        // flag to refuse tab changes.
        mRequstVm.mIsEditMode.observe(this, Observer {
            changeMode(it)
            requireView().findViewById<NoScrollViewPager>(R.id.viewPager).setScrollble(!it)
        })
        mRequstVm.mEditSelectAll.observe(this, Observer {
            // Skips the update this fragment posted itself, so a parent toggle is not applied a
            // second time.
            if (it.pageTag == "parent") {
                return@Observer
            }
            mEditSelectAll = it.isSelectAll
            mDataBind.tvAll.text =
                if (it.isSelectAll) "取消全选" else "全选"
        })
        // Every success runs init again, so both init steps must stay idempotent through their own
        // guards.
        mRequstVm.getSchemeListSuccess?.observe(this, Observer {
            updateModuleData()
            init()
        })
    }

    fun init() {
        initTab()
        // Order matters: the adapter is given mTabTitles, which initTab fills first.
        initViewPager()
    }

    private fun initTab() {
        // Repeated success callbacks would otherwise add duplicate tabs and a second selection
        // listener.
        if (mTabTitles.isNotEmpty()) {
            return
        }
        mState = true
        mTabTitles = resources.getStringArray(R.array.store_monitor_scene)
        val inflater = LayoutInflater.from(mActivity)
        (0 until mTabTitles.size).forEach {
            val view = inflater.inflate(R.layout.item_store_monitor_main_tab, null)
            val title: TextView = view.findViewById(ButterR.id.title)
            val pic = view.findViewById<ImageView>(R.id.pic)
            pic.visibility = View.GONE
            title.textSize = 19f
            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            title.text = mTabTitles[it]
            title.isSelected = false
            val tab = mDataBind.tabLayout.newTab()
            tab.customView = view
            mDataBind.tabLayout.addTab(tab)
        }
        //显示第一个Fragment
        mDataBind.viewPager.currentItem = 0
        val tabAt = mDataBind.tabLayout.getTabAt(0)
        // Highlights the first tab by hand, because the listener added below does not exist yet to
        // do it.
        setSelect(tabAt?.customView, true)
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Unselected styling happens here and again in updateSelect for lastPos, so both
                // paths must agree.
                setSelect(tab.customView, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

        })
    }

    private fun initViewPager() {
        if (fragments.isNotEmpty()) {
            return
        }
        // List order is page order: index 0 pairs with the first title and is the page where ivAdd
        // is hidden.
        fragments.add(ProSceneFragment.newInstance())
        fragments.add(CustomSceneFragment.newInstance())
        val fragmentAdapter = FragmentAdapter2(childFragmentManager, fragments, mTabTitles)
        mDataBind.viewPager.adapter = fragmentAdapter
        // A limit of 2 keeps both pages alive, so they can keep receiving the shared edit-mode
        // updates.
        mDataBind.viewPager.offscreenPageLimit = 2
        // Swipes move the tab selection, which calls onTabSelected and then updateSelect.
        mDataBind.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mDataBind.tabLayout))
    }

    private fun updateModuleData() {
        SmModuleChangeManager.getCurrentModule()?.let {
            mDataBind.topTitle.tvModuleName.text = it.name
        }
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.topTitle.ivBack.id -> {
                // In edit mode, back exits the mode and publishes false so the pages exit too;
                // otherwise it closes the activity.
                if (mIsEditMode) {
                    changeMode(false)
                    mRequstVm.mIsEditMode.value = mIsEditMode
                } else {
                    finishThis()
                }
            }
            mDataBind.ivAdd.id -> activity?.let {
                SelectTermActivity.start(
                    it, 1,
                    100
                )
            }

            mDataBind.tvAll.id -> {
                // Posted with the "parent" tag, which this fragment's own observer ignores.
                mEditSelectAll = !mEditSelectAll
                mDataBind.tvAll.text = if (mEditSelectAll) "取消全选" else "全选"
                mRequstVm.mEditSelectAll.value = RequestViewModel.EditSelectUpdate(
                    mEditSelectAll, "parent"
                )
            }
            mDataBind.topTitle.tvModuleName.id -> {
                // The module picker is not opened while editing.
                if (mIsEditMode) {
                    return
                }
                SmModuleChangeManager.show(
                    "ScenePage",
                    mDataBind.topTitle.tvModuleName
                )
            }
            else -> {
            }
        }
    }

    private fun changeMode(state: Boolean) {
        if (state) {
            mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_big_info_close)
            mDataBind.ivAdd.visibility = View.GONE
            mDataBind.tvAll.visibility = View.VISIBLE
        } else {
            mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_home_back_short)
            // When edit mode ends, the add button returns only off the first tab, for example
            // lastPos 1 gives VISIBLE and lastPos 0 gives GONE.
            mDataBind.ivAdd.visibility = if (lastPos == 0) View.GONE else View.VISIBLE
            mDataBind.tvAll.visibility = View.GONE
        }
        mIsEditMode = state
    }

    private fun updateSelect(tab: TabLayout.Tab) {
        //编辑模式下禁止切换
        if (!requireView().findViewById<NoScrollViewPager>(R.id.viewPager).isScrollble()) {
            return
        }
        val index = tab.position
        // The first tab never shows the add button.
        mDataBind.ivAdd.visibility = if (index == 0) View.GONE else View.VISIBLE
        mDataBind.viewPager.currentItem = index
        setSelect(tab.customView, true)
        setSelect(mDataBind.tabLayout.getTabAt(lastPos)?.customView, false)
        lastPos = index
    }

    private fun setSelect(view: View?, select: Boolean) {
        //编辑模式下禁止切换
        if (!requireView().findViewById<NoScrollViewPager>(R.id.viewPager).isScrollble()) {
            return
        }
        // Each tab built in initTab has a custom view that holds this title id.
        val title = view!!.findViewById(ButterR.id.title) as TextView
        title.isSelected = select
        if (select) {
            title.setTextColor(Color.parseColor("#3975f9"))
        } else {
            title.setTextColor(Color.parseColor("#999999"))
        }
    }

    private fun finishThis() {
        mActivity?.apply {
            // Avoids calling finish on an activity that is already finishing.
            if (isFinishing) return
            finish()
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the header text can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        updateModuleData()
    }

    override fun onDestroy() {
        // Closes any module picker opened from tvModuleName before this fragment goes away.
        SmModuleChangeManager.dismiss()
        super.onDestroy()
    }
}
