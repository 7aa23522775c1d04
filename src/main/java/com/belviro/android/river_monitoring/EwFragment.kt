/*
 * Shows the early-warning monitoring pages for one supervised area as eight EwMonitorFragment
 * pages in a ViewPager linked to a tab strip, and prepares the filter data handed to a screening
 * activity. initView reads the RmIeVo argument, copies its area fields into mHmCFrVo, loads tab
 * titles, builds the pager, wires click handlers, then fills the label lists of mEwScreeVo. Two
 * EventBus subscribers keep this state current: one swaps the selected area when a matching event
 * arrives, the other replaces the whole filter object. Pager setup dereferences mRmIeVo with !!,
 * so the fragment must be created through newInstance.
 */
package com.belviro.android.river_monitoring

import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentEwBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.entity.EwScreeVo
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmLabelVo
import com.belviro.android.common.event.SuperviseAreaEvent
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.comm.entity.HmCFrVo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EwFragment : BaseDataBingFragment<FragmentEwBinding>() {
    private var mRmIeVo: RmIeVo? = null
    private var mTabTitles: Array<String> = arrayOf()
    private val mFragments: MutableList<BaseFragment> = ArrayList()
    private lateinit var mFragmentAdapter: FragmentAdapter2
    private var mEwScreeVo: EwScreeVo = EwScreeVo()
    private var mHmCFrVo: HmCFrVo = HmCFrVo()
    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ew
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast targets RmIeVo? so a missing argument yields null here, but initViewPager and
        // the card click later throw on that null.
        mRmIeVo = arguments?.getSerializable(KEY_DATA) as RmIeVo?
        mRmIeVo?.also {
            mHmCFrVo.mKqName = it.kqName ?: ""
            mHmCFrVo.mKqLayer = it.areaLayer ?: ""
            mHmCFrVo.longitude = it.longitude
            mHmCFrVo.latitude = it.latitude
            mDataBind.mTitle.text = it.kqName
        }

        // getTab must run first because the adapter receives mTabTitles when it is built;
        // reversing the calls would hand it the empty initial array.
        getTab()
        initViewPager()

        mDataBind.also {
            onClick({ view ->
                when (view.id) {
                    mDataBind.mBack.id -> mActivity.finish()
                    // The area picked in the dialog comes back through getSuperviseArea, matched
                    // by mTagType.
                    mDataBind.mTitle.id -> SuperviseAreaDialogActivity.start(requireContext(), mHmCFrVo, mTagType)
                    // Pager positions are zero-based while the type constants start at 1, so
                    // position 2 becomes type 3 (WATER_QUALITYC); this relies on the add order in
                    // initViewPager.
                    mDataBind.mCard.id -> RmSearchActivity.start(requireContext(), mRmIeVo!!, mDataBind.mViewPager.getCurrentItem() + 1)
                    mDataBind.mTime.id -> {
                        // Uses the same position-plus-one mapping, stored in the filter object
                        // before it is passed on.
                        mEwScreeVo.type = mDataBind.mViewPager.currentItem + 1
                        EwScreenActivity.start(requireContext(), this.mEwScreeVo)
                    }
                }
            }, it.mBack, it.mTitle, it.mCard, it.mTime)
        }

        setTopData()
        setMiddleData()
    }

    private fun initViewPager() {
        // The order of these adds fixes the page order: position p holds type p + 1, which the
        // click handlers depend on.
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, POLLUTION_SOURCES))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, RIVER_SURFACE))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, WATER_QUALITYC))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, WATER_LEVEL))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, RC))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, HAT))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, AC))
        mFragments.add(EwMonitorFragment.newInstance(mRmIeVo!!, ES))
        mFragmentAdapter = FragmentAdapter2(childFragmentManager, mFragments, mTabTitles)
        mDataBind.mViewPager.setAdapter(mFragmentAdapter)
        // With eight pages, a limit of 8 keeps every created page alive instead of destroying
        // pages away from the current one.
        mDataBind.mViewPager.setOffscreenPageLimit(8)
        // Pager swipes update the selected tab, and the listener added in getTab moves the pager
        // when a tab is tapped, keeping both in step.
        mDataBind.mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mDataBind.mTabLayout))
        mDataBind.mTabLayout.setupWithViewPager(mDataBind.mViewPager)
    }

    private fun getTab() {
        mTabTitles = resources.getStringArray(R.array.ew_array)
        mDataBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mDataBind.mViewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSuperviseArea(mEvent: SuperviseAreaEvent) {
        // Only events tagged with this fragment's mTagType are applied, so area picks made for
        // other screens leave this title unchanged.
        if (mTagType == mEvent.mType) {
            mHmCFrVo = mEvent.mHmCFrVo
            mDataBind.mTitle.text = mHmCFrVo.mKqName
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upConditionScreen(event: EwScreeVo) {
        // The whole object is replaced, so the lists built by setTopData and setMiddleData are
        // kept only if the event carries them.
        mEwScreeVo = event
    }

    /**
     * Builds the collection-type group: the entry with adapterType 1 and id "0" heads the group,
     * and the entries after it share partentId -1 with adapterType 2.
     */
    private fun setTopData(): List<RmLabelVo> {
        val list = ArrayList<RmLabelVo>()
        var vo = RmLabelVo()
        vo.labelName = "采集类型"
        vo.id = "0"
        vo.partentId = -1
        vo.adapterType = 1
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "河面监控"
        vo.id = "2"
        vo.partentId = -1
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "水质监测"
        vo.id = "3"
        vo.partentId = -1
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "水位监测"
        vo.id = "4"
        vo.partentId = -1
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "河道巡查监测"
        vo.id = "5"
        vo.partentId = -1
        vo.adapterType = 2
        list.add(vo)
        mEwScreeVo.mTopList = list
        return list
    }

    /**
     * Holds three groups told apart by partentId (-2 warning type, -3 handling status, -4 warning
     * time), each headed by an adapterType 1 entry with id "0". Ids repeat across groups, so an
     * option is identified by partentId together with id. initView ignores the return value; the
     * result is stored in mEwScreeVo.
     */
    private fun setMiddleData(): List<RmLabelVo> {
        val list = ArrayList<RmLabelVo>()
        var vo = RmLabelVo()
        vo.labelName = "预警类型"
        vo.id = "0"
        vo.partentId = -2
        vo.adapterType = 1
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "设备预警"
        vo.id = "1"
        vo.partentId = -2
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "异常上报"
        vo.id = "4"
        vo.partentId = -2
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "处理状态"
        vo.id = "0"
        vo.partentId = -3
        vo.adapterType = 1
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "未处理"
        vo.id = "1"
        vo.partentId = -3
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "已处理"
        vo.id = "2"
        vo.partentId = -3
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "预警时间"
        vo.id = "0"
        vo.partentId = -4
        vo.adapterType = 1
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "近一周"
        vo.id = "1"
        vo.partentId = -4
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "近一个月"
        vo.id = "2"
        vo.partentId = -4
        vo.adapterType = 2
        list.add(vo)
        vo = RmLabelVo()
        vo.labelName = "近三个月"
        vo.id = "3"
        vo.partentId = -4
        vo.adapterType = 2
        list.add(vo)
        mEwScreeVo.mMiddleList = list
        return list
    }

    override fun lazyInit() {}

    companion object {
        const val KEY_DATA = "data"
        const val mTagType = "EwFragment"
        const val POLLUTION_SOURCES = 1
        const val RIVER_SURFACE = 2
        const val WATER_QUALITYC = 3
        const val WATER_LEVEL = 4
        const val RC = 5
        const val HAT = 6
        const val AC = 7
        const val ES = 8
        /**
         * Stores the area under KEY_DATA, the key initView reads back.
         */
        fun newInstance(rmIeVo: RmIeVo): EwFragment {
            val fragment = EwFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, rmIeVo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
