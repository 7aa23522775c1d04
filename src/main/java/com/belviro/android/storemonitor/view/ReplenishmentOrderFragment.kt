/*
 * Hosts a four-tab work-order screen whose `type` argument picks the title and is sent with every
 * query. `initView` builds custom tab views and a `ViewPager2` of four `MyOrderFragment` pages
 * with swiping turned off. It also sets up a search-text watcher and then runs a first query.
 * `queryData` copies the date range, page, type and a status derived from the selected tab into
 * the shared `mData` object. It then hands `mData` to the listener of the page for that tab. Tab
 * selection, the search button, calendar range or cancel events from EventBus, and
 * `setFragmentText` each call `queryData`, so every query reads the latest shared state.
 */
package com.belviro.android.storemonitor.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentReplenishmentOrderBinding
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.Calendar
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.storemonitor.adapter.Vp2FragmentAdapter
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReplenishmentOrderFragment: BaseDataBingFragment<FragmentReplenishmentOrderBinding>(),
    ReplenishomentFragmentListener {

    /**
     * The position is stored under "type", and `initView` reads it back with default 0, so a
     * missing argument behaves as type 0 and shows the first title.
     */
    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            ReplenishmentOrderFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", position)
                }
            }
    }

    private var lastPos = 0
    private var mSelectPostion=0
    private var mType=0
    private var selectPosition = 0
    private var mStartDay: String?=null
    private var mEndDay: String?=null
    private var dayType : Int? = null
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null

    /**
     * A single request object is reused for every query and every page, and the search watcher
     * writes `searchKey` straight into it. A typed term is therefore only sent on the next
     * `queryData` call.
     */
    var mData: CupboardTaskQueryBean  = CupboardTaskQueryBean()
    private var  pageNum=1
    private var mTapPostion=0
    /**
     * The title order must match the page order in `initViewPager2` and the status mapping in
     * `queryData`, because the tab position indexes both.
     */
    private var mTabTitles = arrayOf("全部","待处理", "处理中", "已完成")
    private var searchVal: String? = null
    /**
     * There is one listener per page, assigned in `initViewPager2`. `queryData` dereferences them
     * with `!!`, so it must not run before `initViewPager2` has finished.
     */
    private var mFragmentListener: MyOrderFragmentListener?=null
    private var mFragmentListener1: MyOrderFragmentListener?=null
    private var mFragmentListener2: MyOrderFragmentListener?=null
    private var mFragmentListener3: MyOrderFragmentListener?=null

    /**
     * Lazy, so the child fragment manager is only read on first use, after the fragment is attached.
     */
    private val  mVp2FragmentAdapter: Vp2FragmentAdapter by lazy {
        Vp2FragmentAdapter(childFragmentManager, lifecycle)
    }

    private val mFragmentList: MutableList<BaseFragment> = mutableListOf()


    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.userClickLisenter = this
        mType = arguments?.getInt("type", 0) ?: 0
        LogUtils.e("onChildSubmit",mType)
        if (mType == 0){
            mDataBind.mTitle.text="补货工单"
        }else{
            mDataBind.mTitle.text="下架工单"
        }
        initTab()
        initViewPager2()
        queryData()

    }

    override fun onClick(view: View) {
        // When `doubleClick` returns true for this view id, the click is dropped.
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            mDataBind.mBack.id -> {
                mActivity.finish()
            }

            mDataBind.mTvSearch.id -> {
                queryData()
            }
            mDataBind.selectTimeLayout.id -> {
                // Passes the last start and end calendars and preset index received from a range
                // event. These stay null and 0 until such an event arrives.
                BigDataCalendarRangeActivity.start(mActivity, mStartCalendar, mEndCalendar,selectPosition,"card",true)
            }
 }

    }

    private fun initViewPager2() {
        val fragment = MyOrderFragment.newInstance()
        val fragment2 = MyOrderFragment.newInstance()
        val fragment3 = MyOrderFragment.newInstance()
        val fragment4 = MyOrderFragment.newInstance()
        mFragmentList.add(fragment)
        mFragmentList.add(fragment2)
        mFragmentList.add(fragment3)
        mFragmentList.add(fragment4)
        mFragmentListener = fragment
        mFragmentListener1 = fragment2
        mFragmentListener2 = fragment3
        mFragmentListener3 = fragment4
        // The adapter gets the same list the listeners point at, so page i and listener i are the
        // same fragment.
        mVp2FragmentAdapter.setNewData(mFragmentList)

        //左右滑动的适配器
        mDataBind.mViewPager2.isUserInputEnabled = false
        // Swiping is disabled, so pages change only through `updateSelect` or
        // `onAssistanceCabinetActivityChildSubmit`.
        mDataBind.mViewPager2.adapter = mVp2FragmentAdapter
        //动态赋值适配器并绑定

        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                result?.let {
                    // An empty string is stored as null, so a cleared box sends no search key. A
                    // null result leaves the previous key in place.
                    if(result==""){
                        searchVal=null
                    }else{
                        searchVal = result
                    }
                    mData.searchKey = searchVal
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()

    }

    private fun initTab() {
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], i)
        }
        // `mSelectPostion` is only ever 0 in this class, so the first tab starts selected and
        // styled.
        mDataBind.mViewPager2.currentItem = mSelectPostion
        setSelect(mSelectPostion)
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
                // The position is saved before `queryData` so that the status and target page
                // match the newly selected tab.
                mTapPostion = tab.position
                queryData()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting only restores the page and styling; it starts no new query.
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateSelect(tab)

            }
        })
    }


    /**
     * Only tabs 1 and 2 get real counts; tabs 0 and 3 receive 0, which `setNum` hides.
     */
    override fun setFragmentText(data: ListUnFinishCountAppBean) {
        queryData()
        val tab= mDataBind.tabLayout.getTabAt(0)
        tab?.customView?.let { setNum(it,0) }
        val tab1= mDataBind.tabLayout.getTabAt(1)
        tab1?.customView?.let { setNum(it,data.beProcessNum) }
        val tab2= mDataBind.tabLayout.getTabAt(2)
        tab2?.customView?.let { setNum(it,data.processingNum) }
        val tab3= mDataBind.tabLayout.getTabAt(3)
        tab3?.customView?.let { setNum(it,0) }

    }
    private fun updateSelect(tab: TabLayout.Tab) {
        val mSelect = tab.position
        mDataBind.mViewPager2.currentItem = mSelect
        LogUtils.e("updateSelect",mSelect)
        setSelect(mSelect)

    }

    fun addTab(text: String, position: Int) {
        // Each tab gets its own inflated item view, whose `tvPos` label starts unselected until
        // `setSelect` styles it.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.item_main_pos_assistance, null)

        (view.findViewById<View>(R.id.tvPos) as TextView).let {
            it.text = text
            it.isSelected = false
        }
        //将自定义view设置为标签页
        requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().also { tab ->
            tab.customView = view
            this.mDataBind.tabLayout.addTab(tab, position)
        }

    }
    /**
     * Walks every tab. Only the tab at `position` gets a selected, bold label and a visible
     * underline image; all others get a regular, unselected label and a hidden underline.
     */
    private fun setSelect(position: Int) {
        val count: Int = requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount
        for (i in 0 until count) {
            val mTab = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)
            val mTv = mTab?.customView?.findViewById<TextView>(R.id.tvPos)
            val mIv = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView?.findViewById<ImageView>(R.id.ivUnderL)
            if (mTv != null) {
                mTv.isSelected = i == position
            }
            if (mIv != null) {
                mIv.visibility = if (i == position) ImageView.VISIBLE else ImageView.GONE
            }
            mIv?.setBackgroundResource(R.drawable.shape_round_store_pops_line)
            mTv?.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        lastPos = position

    }
    private fun setNum(view: View, num: Int) {
        val count = view.findViewById<View>(R.id.mReadCount) as TextView
        if (num>0){
            count.visibility = View.VISIBLE
        }else{
            count.visibility = View.INVISIBLE
        }
        // The shown number is capped at 99, so 150 displays as "99". Counts of 0 or below still
        // set the text but leave the badge invisible.
        val unreadMsgCnt = if (num > 99) 99 else num
        count.text = unreadMsgCnt.toString()

    }

    /*
    * 查询  status: null 全部 0 待处理 1处理中 2已完成
    * */
     fun queryData() {
        mData.startDay=mStartDay
        mData.endDay=mEndDay
        mData.pageNum=pageNum
        mData.type=mType
        // Tab 0 sends a null status; tab n sends n-1 as a string, so tab 2 sends "1".
        if (mTapPostion==0){
            mData.status=null
        }else{
            mData.status=(mTapPostion-1).toString()
        }
         LogUtils.e("queryData",mTapPostion)
        when (mTapPostion) {
            // Every page receives the same `mData` instance, so later edits to it are visible to
            // the page that last got it.
            0->mFragmentListener!!.setFragmentText(mData)
            1->mFragmentListener1!!.setFragmentText(mData)
            2->mFragmentListener2!!.setFragmentText(mData)
            3->mFragmentListener3!!.setFragmentText(mData)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar=event.startCalendar
        mEndCalendar=event.endCalendar
        selectPosition = event.data
        val mStartYear=event.startCalendar?.year
        val mEndYear=event.endCalendar?.year
        val mStartMonth=event.startCalendar?.month
        val mEndMonth=event.endCalendar?.month
        val mStartDay=event.startCalendar?.day
        val mEndDay=event.endCalendar?.day
        val now = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var endTime = now.format(formatter)
        var startTime = ""
        // The picker's preset index chooses the range: 0 is today only, 1 is seven days back to
        // today, and 2 is one month back to today. 3 is the whole current calendar year and 4 is
        // the custom calendars. Any other value keeps today as the end and an empty start.
        when(event.data) {
            0-> {
                val currentTimeString = TimeUtils.getNowString()
                endTime = currentTimeString.split(" ")[0]
                startTime= endTime
                dayType = 0

            }
            1->{
                startTime = now.minusDays(7).format(formatter)
                dayType = 1

            }
            2 -> {
                startTime = now.minusMonths(1).format(formatter)
                dayType = 2
            }
            3 -> {
                startTime = LocalDate.now().withDayOfYear(1).format(formatter)
                endTime = LocalDate.now().withMonth(12).withDayOfMonth(31).format(formatter)
                dayType = 3
            }
            4 -> {
                dayType = null
                // Custom parts are joined without zero padding, so year 2024, month 3, day 5 gives
                // "2024-3-5", unlike the yyyy-MM-dd presets.
                startTime = "$mStartYear-$mStartMonth-$mStartDay"
                endTime = "$mEndYear-$mEndMonth-$mEndDay"
            }
        }
        // The range changed, so paging restarts at the first page before querying.
        pageNum=1
        this.mStartDay=startTime
        this.mEndDay=endTime
        queryData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.DataCalendarCancel) {
        // Cancelling clears the range, so `startDay` and `endDay` go out as null on the next
        // query.
        pageNum=1
        this.mStartDay=null
        this.mEndDay=null
        dayType = null
        queryData()
    }

    /**
     * Switches tab from outside by setting the position, page and styling. It neither calls
     * `queryData` nor changes the TabLayout's own selected tab.
     */
    fun onAssistanceCabinetActivityChildSubmit(position: Int) {
        LogUtils.e("onChildSubmit",position)
        mTapPostion=position
        val mViewPager=requireView().findViewById<ViewPager2>(R.id.mViewPager2)
        mViewPager.currentItem=position
        setSelect(position)


    }

    override fun useEventbus():Boolean{
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_replenishment_order

    }

    override fun lazyInit() {
    }
}
