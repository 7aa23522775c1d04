/*
 * Collects filter choices for a community alarm list and sends them back as one
 * CommunityAlarmListQueryBean. Four rows of tickable CommunityScreensBean chips each keep their
 * ticks on the beans: a top grid, status, event source and time preset. Each row mirrors its ticks
 * into an Int list or the timeType field on the query bean, and an empty list is stored as null. A
 * date range arrives from BigDataCalendarRangeActivity through two EventBus handlers that fill
 * startTime and endTime. The confirm button posts the bean in an UpdateCommunityAlarmListQueryBean
 * event and closes the screen, while the reset button unticks every chip and clears the same
 * fields.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommunityScreensBinding
import com.haibin.calendarview.Calendar
import com.belviro.android.news.adapter.CommunityScreensBodyAdapter
import com.belviro.android.news.adapter.CommunityScreensTopAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.StringJoiner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityScreensActivity :
    BaseDataBindActivity<ActivityCommunityScreensBinding>() {
    companion object {
        const val KEY_TYPE = "type"
        /**
         * Launches the screen with type stored under KEY_TYPE. As read in initView, 1 selects the
         * device-type layout and any other value selects the event-type layout.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, CommunityScreensActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first use with this activity as owner. Both the getdeviceType request and its
     * getdeviceTypeSuccess result go through this instance.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }


    /**
     * Adapter for the three-column top grid. It holds device types when mViewType is 1 and event
     * types otherwise.
     */
    private val mCommunityScreensTopAdapter by lazy { CommunityScreensTopAdapter() }

    /**
     * Backs mEventySourceRv, the event-source row.
     */
    private val mEventTypeListRvAdapter by lazy { CommunityScreensBodyAdapter() }

    /**
     * Backs the status row built from mBodyList.
     */
    private val mCommunityScreensBodyAdapter by lazy { CommunityScreensBodyAdapter() }
    /**
     * Backs the single-choice time preset row built from mTimeStatusList.
     */
    private val mCommunityScreensTimeAdapter by lazy { CommunityScreensBodyAdapter() }

    /**
     * Last range returned by the date picker. It is passed back into BigDataCalendarRangeActivity
     * so the picker reopens on the previous choice, and it is set to null by the cancel event.
     */
    private var mEndCalendar: Calendar? = null
    private var mStartCalendar: Calendar? = null
    /**
     * Preset index from the last DataCalendarRangeEvent, where 0 to 3 are the cases handled in
     * onDataCalendarRangeEvent. It is also handed back to the picker.
     */
    private var selectPosition = 0

    /**
     * 社区大屏状态
     */
    private val mBodyList = arrayListOf("全部", "待处理", "已处理", "处理中")

    /**
     * A chip's position plus one becomes timeType, so 近一周 is sent as 1 and 近三个月 as 3.
     */
    private val mTimeStatusList = arrayListOf("近一周", "近一个月", "近三个月")
    /**
     * Used only when mViewType is not 1. Each label's position becomes its id in types, so 矛盾纠纷 at
     * index 2 is sent as 2, and the leading 全部 is never added as an id.
     */
    private val mEventTypeList = arrayListOf("全部", "环境污染保护", "矛盾纠纷", "安全隐患", "社区治安", "信访信息")
    /**
     * Positions 1 to 3 of these labels become the values in sources.
     */
    private val mEventSourceList = arrayListOf("全部", "居民上报", "管理者上报", "网格员上报")


    /**
     * With 1, the top row shows device types and fills deviceTypeList. Any other value shows event
     * types, fills types and makes the event-source row visible.
     */
    var mViewType = 1
    var pageNum = 1
    /**
     * mToday and mTodayFast hold the end and start strings of the last range applied in
     * onDataCalendarRangeEvent.
     */
    var mToday: String = ""
    private var type: String = ""
    var mTodayFast: String = ""
    /**
     * A single instance that every click and event handler mutates. Confirm posts this object, and
     * reset clears its fields instead of replacing it.
     */
    var mCommunityAlarmListQueryBean = CommunityAlarmListQueryBean()
    var mCommunityScreensBodyList = mutableListOf<CommunityScreensBean>()
    var mCommunityScreensTimeList = mutableListOf<CommunityScreensBean>()
    /**
     * Ids ticked in the top row: device type values when mViewType is 1, row positions otherwise.
     */
    var mDeviceTypeList = mutableListOf<Int>()
    /**
     * Ticked status positions, 1 to 3 for the three non-全部 chips.
     */
    var manyStatusList = mutableListOf<Int>()
    /**
     * Ticked event-source positions, 1 to 3.
     */
    var mEventSourceListQuery = mutableListOf<Int>()
    var mEventTypeListRv = mutableListOf<CommunityScreensBean>()
    var mEventSourceListRv = mutableListOf<CommunityScreensBean>()

    /**
     * 当前操作信息
     */
    private var mCommunityScreensBean = CommunityScreensBean()


    override fun getLayoutId(): Int {
        return R.layout.activity_community_screens
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Prepends a 全部 bean to the server's device types. Position 0 of the top row is therefore
        // the select-all chip in the device view, and the real types start at 1.
        mRequestViewModel.getdeviceTypeSuccess.observe(this){
            LogUtils.e("getdeviceTypeSuccess",it.size)
            val bean = CommunityScreensBean()
            bean.name = "全部"
            val list = it.toMutableList()
            list.add(0,bean)
            mCommunityScreensTopAdapter.setNewData(list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initOnClick()
        // A missing extra defaults to 1, the device-type view.
        mViewType = intent.getIntExtra(KEY_TYPE, 1)
        if (mViewType == 1) {
            // Only the device view requests types from the server; the observer set up in initData
            // fills the top row with the result.
            mRequestViewModel.getdeviceType()
            mDataBind.mEventySourceLayout.visibility = View.GONE
        } else {
            // Event types are built locally, and their beans carry only a name, so this view
            // identifies them by position rather than by type.
            mEventTypeList.forEach {
                val bean = CommunityScreensBean()
                bean.name = it
                mEventTypeListRv.add(bean)
            }
            mDataBind.mEventySourceLayout.visibility = View.VISIBLE
            mCommunityScreensTopAdapter.setNewData(mEventTypeListRv)

            // Reuses the device-type and start-time title views as labels for the event view.
            mDataBind.deviceTitle.text = "事件类型"
            mDataBind.starTimeTitle.text = "时间筛选"
        }


    }

    private fun initOnClick() {
        // Sends clicks on the five views listed after the lambda to one handler keyed on view id.
        onClick(
            { view ->
                when (view.id) {
                    mDataBind.mIvBack.id -> finish()
                    mDataBind.starTime.id, mDataBind.endTime.id -> {
                        // Either time label opens the range picker with the current range and
                        // preset index. The answer returns through onDataCalendarRangeEvent or
                        // onDataCalendarCancelEvent.
                        BigDataCalendarRangeActivity.start(this, mStartCalendar, mEndCalendar, selectPosition, "type",false)
                    }
                    // Reset unticks every chip in all four rows and clears each filter field on
                    // the query bean, without closing the screen.
                    mDataBind.mTvDelete.id -> {
                        mCommunityScreensTopAdapter.data.forEachIndexed { index, any ->
                            val bean = any as CommunityScreensBean
                            bean.checkSelect = false
                            mCommunityScreensTopAdapter.setData(index, bean)
                        }

                        mCommunityScreensBodyAdapter.data.forEachIndexed { index, any ->
                            val bean = any as CommunityScreensBean
                            bean.checkSelect = false
                            mCommunityScreensBodyAdapter.setData(index, bean)
                        }



                        mCommunityScreensTimeAdapter.data.forEachIndexed { index, any ->
                            val bean = any as CommunityScreensBean
                            bean.checkSelect = false
                            mCommunityScreensTimeAdapter.setData(index, bean)
                        }
                        mDataBind.starTime.text = ""
                        mDataBind.endTime.text = ""

                        mCommunityAlarmListQueryBean.startTime = null
                        mCommunityAlarmListQueryBean.endTime = null
                        // The lists are cleared in place with ?.clear(), so a field that is still
                        // null after an empty selection is skipped.
                        mCommunityAlarmListQueryBean.deviceTypeList?.clear()
                        mCommunityAlarmListQueryBean.statuss?.clear()
                        mCommunityAlarmListQueryBean.timeType = null
                        mCommunityAlarmListQueryBean.types?.clear()

                        //重置事件来源
                        mEventTypeListRvAdapter.data.forEachIndexed { index, any ->
                            val bean = any as CommunityScreensBean
                            bean.checkSelect = false
                            mEventTypeListRvAdapter.setData(index, bean)
                        }
                        mCommunityAlarmListQueryBean.sources?.clear()
                    }
                    mDataBind.mTvConfirm.id -> {
                            // Hands the current query bean to subscribers of
                            // UpdateCommunityAlarmListQueryBean, then closes the screen. The log
                            // call after finish() still runs, because finish() does not leave this
                            // block.
                            EventBusManager.INSTNNCE.post(
                                BigDataCalendarRangeEvent.UpdateCommunityAlarmListQueryBean(mCommunityAlarmListQueryBean)
                            )
                            finish()
                        LogUtils.e("UpdateCommunityAlarmListQueryBean",mCommunityAlarmListQueryBean.toString())
                    }
                }
            },
            mDataBind.mIvBack,
            mDataBind.starTime,
            mDataBind.endTime,
            mDataBind.mTvDelete,
            mDataBind.mTvConfirm,
        )
    }


    private fun initRecyclerView() {
        // The top row is a three-column grid, and the other three rows are horizontal lists.
        mDataBind.mUsedRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mUsedRecyclerView.adapter = mCommunityScreensTopAdapter

        mCommunityScreensTopAdapter.setOnItemClickListener { adapter, view, position ->

            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            val bean = mCommunityScreensTopAdapter.data[position] as CommunityScreensBean

            // The 全部 chip toggles the whole row. If it is ticked, every ticked chip is unticked
            // and the id list is emptied. Otherwise every chip, 全部 included, is ticked and the
            // list is refilled with all other ids.
            if (bean.name == "全部") {
                if (bean.checkSelect) {
                    mCommunityScreensTopAdapter.data.forEachIndexed { index, any ->
                        val mCommunityScreensBean = any as CommunityScreensBean
                        if (mCommunityScreensBean.checkSelect) {
                            mCommunityScreensBean.checkSelect = false
                            mDeviceTypeList = mutableListOf()
                            mCommunityScreensTopAdapter.setData(index, mCommunityScreensBean)
                        }
                    }
                } else {

                    // Cleared first so that ids already ticked are not added twice when everything
                    // is selected.
                    mDeviceTypeList.clear()
                    mCommunityScreensTopAdapter.data.forEachIndexed { index, any ->
                        val mCommunityScreensBean = any as CommunityScreensBean
                        if (mCommunityScreensBean.name != "全部") {
                            if (mViewType == 1) {
                                // type!! requires every server device type to carry a type; a bean
                                // with a null type throws here.
                                mDeviceTypeList.add(mCommunityScreensBean.type!!)
                            } else {
                                // Example: in the event view, ticking 全部 yields positions 1 to 5,
                                // one per event type.
                                mDeviceTypeList.add(index)
                            }
                        }
                        setUsedClick(mCommunityScreensBean, index)
                    }
                }
            } else {
                // An ordinary chip flips its tick, and its id is added or removed to match. The 全部
                // chip is not touched in this branch.
                if (bean.checkSelect) {
                    bean.checkSelect = false

                    // The removed value matches the one added below: bean.type in the device view,
                    // position otherwise. Kotlin's remove on a MutableList<Int> deletes that
                    // element, not an index.
                    if (bean.name != "全部") {
                        // Device types are stored by type, event types by position
                        mDeviceTypeList.remove(if (mViewType == 1) bean.type else position)
                    }
                    mCommunityScreensTopAdapter.setData(position, bean)
                } else {
                    if (bean.name != "全部") {
                        if (mViewType == 1) {
                            mDeviceTypeList.add(bean.type!!)
                        } else {
                            mDeviceTypeList.add(position)
                        }

                    }
                    // Ticking goes through setUsedClick, which updates only the top adapter.
                    setUsedClick(bean, position)
                }
            }


            // Mirrors the id list into the field for the current view. An empty selection is
            // stored as null rather than as an empty list.
            if (mViewType == 1) {
                if (mDeviceTypeList.size != 0) {
                    mCommunityAlarmListQueryBean.deviceTypeList = mDeviceTypeList
                } else {
                    mCommunityAlarmListQueryBean.deviceTypeList = null
                }
            } else {
                if (mDeviceTypeList.size != 0) {
                    mCommunityAlarmListQueryBean.types = mDeviceTypeList
                } else {
                    mCommunityAlarmListQueryBean.types = null
                }
            }
        }

        //状态筛选
        mDataBind.mClassifyRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        mDataBind.mClassifyRecyclerView.adapter = mCommunityScreensBodyAdapter
        // Status chips are built from mBodyList, so their positions map to status ids: 待处理 1, 已处理
        // 2, 处理中 3.
        mBodyList.forEach {
            val bean = CommunityScreensBean()
            bean.name = it
            mCommunityScreensBodyList.add(bean)
        }

        mCommunityScreensBodyAdapter.setNewData(mCommunityScreensBodyList)


        mCommunityScreensBodyAdapter.setOnItemClickListener { adapter, view, position ->

            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            val bean = mCommunityScreensBodyAdapter.data[position] as CommunityScreensBean



            // Same select-all rules as the top row, except that ids are always positions and
            // ticking is done inline instead of through setUsedClick.
            if (bean.name == "全部") {
                if (bean.checkSelect) {
                    mCommunityScreensBodyAdapter.data.forEachIndexed { index, any ->
                        val mCommunityScreensBean = any as CommunityScreensBean
                        if (mCommunityScreensBean.checkSelect) {
                            mCommunityScreensBean.checkSelect = false
                            manyStatusList = mutableListOf()
                            mCommunityScreensBodyAdapter.setData(index, mCommunityScreensBean)
                        }
                    }
                } else {

                    manyStatusList.clear()
                    mCommunityScreensBodyAdapter.data.forEachIndexed { index, any ->
                        val bean = any as CommunityScreensBean
                        if (bean.name != "全部") {
                            manyStatusList.add(index)
                        }
                        bean.checkSelect = true
                        mCommunityScreensBodyAdapter.setData(index, bean)
                    }
                }
            } else {
                if (bean.checkSelect) {
                    if (bean.name != "全部") {
                        // Removes the element equal to position, mirroring the add below.
                        manyStatusList.remove(position)
                    }

                    bean.checkSelect = false
                    mCommunityScreensBodyAdapter.setData(position, bean)
                } else {
                    if (bean.name != "全部") {
                        manyStatusList.add(position)
                    }

                    bean.checkSelect = true
                    mCommunityScreensBodyAdapter.setData(position, bean)
                }
            }


            // statuss becomes null when no status chip is ticked.
            if (manyStatusList.size != 0) {
                mCommunityAlarmListQueryBean.statuss = manyStatusList
            } else {
                mCommunityAlarmListQueryBean.statuss = null
            }
        }

        /**
         * 事件来源
         */
        mDataBind.mEventySourceRv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        mDataBind.mEventySourceRv.adapter = mEventTypeListRvAdapter
        // Event-source chips exist in both views, though the row is only visible when mViewType is
        // not 1.
        mEventSourceList.forEach {
            val bean = CommunityScreensBean()
            bean.name = it
            mEventSourceListRv.add(bean)
        }

        mEventTypeListRvAdapter.setNewData(mEventSourceListRv)


        mEventTypeListRvAdapter.setOnItemClickListener { adapter, view, position ->

            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            val bean = mEventTypeListRvAdapter.data[position] as CommunityScreensBean

            // Same toggle rules as the status row, writing into mEventSourceListQuery and then
            // sources.
            if (bean.name == "全部") {
                if (bean.checkSelect) {
                    mEventTypeListRvAdapter.data.forEachIndexed { index, any ->
                        val mCommunityScreensBean = any as CommunityScreensBean
                        if (mCommunityScreensBean.checkSelect) {
                            mCommunityScreensBean.checkSelect = false
                            mEventSourceListQuery = mutableListOf()
                            mEventTypeListRvAdapter.setData(index, mCommunityScreensBean)
                        }
                    }
                } else {

                    mEventSourceListQuery.clear()
                    mEventTypeListRvAdapter.data.forEachIndexed { index, any ->
                        val bean = any as CommunityScreensBean
                        if (bean.name != "全部") {
                            mEventSourceListQuery.add(index)
                        }
                        bean.checkSelect = true
                        mEventTypeListRvAdapter.setData(index, bean)
                    }
                }
            } else {
                if (bean.checkSelect) {
                    bean.checkSelect = false
                    if (bean.name != "全部") {
                        mEventSourceListQuery.remove(position)
                    }
                    mEventTypeListRvAdapter.setData(position, bean)
                } else {
                    if (bean.name != "全部") {
                        mEventSourceListQuery.add(position)
                    }
                    bean.checkSelect = true
                    mEventTypeListRvAdapter.setData(position, bean)
                }
            }


            // sources becomes null when no source chip is ticked.
            if (mEventSourceListQuery.size != 0) {
                mCommunityAlarmListQueryBean.sources = mEventSourceListQuery
            } else {
                mCommunityAlarmListQueryBean.sources = null
            }
        }

        //时间筛选
        mDataBind.timeRv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )

        mDataBind.timeRv.adapter = mCommunityScreensTimeAdapter
        mTimeStatusList.forEach {
            val bean = CommunityScreensBean()
            bean.name = it
            mCommunityScreensTimeList.add(bean)
        }

        mCommunityScreensTimeAdapter.setNewData(mCommunityScreensTimeList)



        // Unlike the other rows, this row has no 全部 chip and allows at most one tick.
        mCommunityScreensTimeAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            val bean = mCommunityScreensTimeAdapter.data[position] as CommunityScreensBean


            // Time presets are single-choice. Unticking clears timeType.
            if (bean.checkSelect) {
                // Unticking the current preset drops the time filter entirely.
                bean.checkSelect = false
                mCommunityAlarmListQueryBean.timeType = null
                mCommunityScreensTimeAdapter.setData(position, bean)
            } else {
                // Walks the row, ticking the chip whose name matches the tapped one and unticking
                // all the others. Example: tapping 近一个月 at position 1 sets timeType to 2 and
                // unticks the other two chips.
                mCommunityScreensTimeAdapter.data.forEachIndexed { index, any ->
                    val mCommunityScreensBean = any as CommunityScreensBean
                    if (mCommunityScreensBean.name == bean.name) {
                        bean.checkSelect = true
                        mCommunityScreensTimeAdapter.setData(position, bean)
                        mCommunityAlarmListQueryBean.timeType = position + 1
                    } else {
                        mCommunityScreensBean.checkSelect = false
                        mCommunityScreensTimeAdapter.setData(index, mCommunityScreensBean)
                    }
                }
            }

        }
    }


    /**
     * Joins the ints with commas; for example, [1, 3] gives "1,3" and an empty list gives an empty
     * string.
     */
    private fun updateViewStatus(list: List<Int>): String {
        val data = list
        val joiner = StringJoiner(",")
        data.forEach {
            joiner.add(it.toString())
        }
        return joiner.toString()

    }

    /**
     * Ticks the bean and writes it back at position in the top adapter only.
     */
    private fun setUsedClick(mData: CommunityScreensBean, position: Int) {
        mData.checkSelect = true
        mCommunityScreensTopAdapter.setData(position, mData)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data
        val s = event.startCalendar?.year
        val e = event.endCalendar?.year
        val s1 = event.startCalendar?.month
        val e1 = event.endCalendar?.month
        val s2 = event.startCalendar?.day
        val e2 = event.endCalendar?.day

        // Preset ranges end today and start 1, 3 or 6 months earlier, both formatted as
        // yyyy-MM-dd.
        val time = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var starTime: String
        var endTime = time.format(formatter)


        when (event.data) {
            0 -> {
                //近一个月
                starTime = time.minusMonths(1).format(formatter)
            }
            1 -> {
                //三个月
                starTime = time.minusMonths(3).format(formatter)
            }
            2 -> {
                //半年
                starTime = time.minusMonths(6).format(formatter)
            }

            // A custom range builds both strings from the calendar fields, which are joined
            // without zero-padding, unlike the presets.
            3 -> {
                //自定义
                starTime = "$s-$s1-$s2"
                endTime = "$e-$e1-$e2"

            }
            else -> {
                // An unknown preset leaves the start empty while the end stays today.
                starTime = ""
            }
        }
        mDataBind.starTime.text = starTime
        mDataBind.endTime.text = endTime

        mTodayFast = starTime
        mToday = endTime


        // These overwrite any earlier range. timeType from the time row is set independently, so
        // both can be present on the posted bean.
        mCommunityAlarmListQueryBean.startTime = starTime
        mCommunityAlarmListQueryBean.endTime = endTime
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.DataCalendarCancel) {
        // The picker state, the labels, and startTime and endTime on the query bean are cleared.
        mEndCalendar = null
        // Clearing the calendars makes the next picker launch start with no prior range, while
        // selectPosition keeps its last value.
        mStartCalendar = null
        mCommunityAlarmListQueryBean.startTime = null
        mCommunityAlarmListQueryBean.endTime = null
        mDataBind.starTime.text = ""
        mDataBind.endTime.text = ""

    }

    override fun useEventbus(): Boolean {
        return true
    }
}
