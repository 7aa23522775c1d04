/*
 * A date-range picker screen that opens with an optional start and end calendar, a preset index
 * and a type string, and shows a list of preset ranges beside a calendar in range mode. Tapping a
 * preset and picking days on the calendar both write the same fields: mStartCalendar,
 * mEndCalendar, selectPosition and mCheckEnd. Confirm reads those fields, posts them as one event
 * on the event bus and closes the screen. The type string picks the preset labels and decides
 * whether cancel also posts a cancel event.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityBigDataGalendarRangeBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belviro.android.news.adapter.BigDataCalendarAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.base_info.view.CustomRangeMonthView
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 * Implements the range-select listener, so each day picked on the calendar arrives in
 * onCalendarRangeSelect.
 */
class BigDataCalendarRangeActivity : BaseDataBindActivity<ActivityBigDataGalendarRangeBinding>(),
    CalendarView.OnCalendarRangeSelectListener {

    companion object {

        const val KEY_START = "start"
        const val KEY_TYPE = "type"
        const val KEY_SHOW_TOP = "isShowTop"
        const val KEY_END = "end"
        const val KEY_POSITION = "selectPosition"

        /**
         * 近一周
         */
        const val KEY_WEEK: Int = 0

        /**
         * 近一月
         */
        const val KEY_JANUARY: Int = 1

        /**
         * 近一年
         */
        const val KEY_YEAR: Int = 2

        /**
         * 自定义
         */
        const val KEY_CUSTOM: Int = 3

        /**
         * In card mode the list has five entries, so its custom entry sits at index 4, one past
         * KEY_CUSTOM.
         */
        const val KEY_CARD_CUSTOM: Int = 4
        /**
         * Type value that switches the screen to the five-entry day/week/month/year list.
         */
        const val KEY_CARD = "card"

        /**
         * Leaves out KEY_SHOW_TOP, so initView reads its default of true and the top area stays
         * visible.
         */
        @JvmStatic
        fun start(
            context: Context,
            startCalendar: Calendar?,
            endCalendar: Calendar?,
            selectPosition: Int,
            type: String? = null
        ) {
            val intent = Intent(context, BigDataCalendarRangeActivity::class.java)
            intent.putExtra(KEY_START, startCalendar)
            intent.putExtra(KEY_POSITION, selectPosition)
            intent.putExtra(KEY_END, endCalendar)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }

        /**
         * Same as the other start, but passing isShowTop = false hides linearLayout6.
         */
        @JvmStatic
        fun start(
            context: Context,
            startCalendar: Calendar?,
            endCalendar: Calendar?,
            selectPosition: Int,
            type: String? = null,
            isShowTop: Boolean
        ) {
            val intent = Intent(context, BigDataCalendarRangeActivity::class.java)
            intent.putExtra(KEY_START, startCalendar)
            intent.putExtra(KEY_POSITION, selectPosition)
            intent.putExtra(KEY_END, endCalendar)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_SHOW_TOP, isShowTop)
            context.startActivity(intent)
        }
    }

    private val mBigDataCalendarAdapter: BigDataCalendarAdapter by lazy {
        BigDataCalendarAdapter()
    }
    /**
     * The -1 never lasts, because initView overwrites it with the extra, which defaults to 0.
     */
    private var selectPosition = -1
    /**
     * The position in this list is the selectPosition posted on confirm, and its last entry must
     * be the custom one, because onCalendarRangeSelect highlights mList.size - 1.
     */
    var mList: MutableList<String> = mutableListOf("近一周", "近一月", "近一年", "自定义")
    private var isShowTop: Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_big_data_galendar_range

    override fun initView(savedInstanceState: Bundle?) {
        // Both casts allow null, so a launch without calendars starts with nothing preselected.
        mStartCalendar = intent.getSerializableExtra(KEY_START) as Calendar?
        mEndCalendar = intent.getSerializableExtra(KEY_END) as Calendar?
        selectPosition = intent.getIntExtra(KEY_POSITION, 0)
        LogUtils.e("selectPosition", selectPosition)
        mType = intent.getStringExtra(KEY_TYPE)
        isShowTop = intent.getBooleanExtra(KEY_SHOW_TOP, true)
        if (!isShowTop) {
            mDataBind.linearLayout6.visibility = View.GONE
        }
        // TextUtils.equals accepts a null type. "card" gives five entries, any other non-null type
        // gives four month-based entries, and null keeps the default list and cancel styling.
        if (TextUtils.equals(KEY_CARD, mType)) {
            mList = mutableListOf("本日", "本周", "本月", "本年", "自定义")
            mDataBind.mCancle.text = "重置"
            mDataBind.mCancle.setTextColor(resources.getColor(R.color.c222222))
        } else if (mType != null) {
            mList = mutableListOf("近一个月", "近三个月", "近六个月", "自定义")
            mDataBind.mCancle.text = "重置"
            mDataBind.mCancle.setTextColor(resources.getColor(R.color.c222222))
        }

        //设置日历控件显示自定义范围的月份视图
        mDataBind.mCalendarView.setMonthView(CustomRangeMonthView::class.java)

        /**
         * 日历卡片更新
         */
        mYear = mDataBind.mCalendarView.curYear
        mMonth = mDataBind.mCalendarView.curMonth
        mDay = mDataBind.mCalendarView.curDay
        // The title is rebuilt from mYear and mMonth here and on every month change, so it always
        // names the month shown.
        mDataBind.mTvYear.text = "$mYear 年$mMonth 月 "
        /**
         * 月份切换回调
         */
        mDataBind
            .mCalendarView.setOnMonthChangeListener { year, month ->
                mYear = year
                mMonth = month
                mDataBind.mTvYear.text = "$mYear 年$mMonth 月 "
            }
        //设置选择事件监听
        mDataBind.mCalendarView.setOnCalendarRangeSelectListener(this)
        initClick()

        /**
         * 选择范围模式
         */
        mDataBind.mCalendarView.setSelectRangeMode()
        mDataBind.mCalendarView.setSelectCalendarRange(mStartCalendar, mEndCalendar)
        mStartCalendar?.let {
            // The scroll is posted, so it runs after the view's pending layout rather than during
            // initView.
            mDataBind.mCalendarView.post {
                mDataBind.mCalendarView.scrollToCalendar(it.year, it.month, it.day)
            }
        }
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this))
            .setAdapter(mBigDataCalendarAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mBigDataCalendarAdapter.setNewData(mList)
        // The highlight is set after the data, and notifyDataSetChanged redraws the rows with it.
        mBigDataCalendarAdapter?.selectPostion = selectPosition
        mBigDataCalendarAdapter.notifyDataSetChanged()
        mBigDataCalendarAdapter?.setOnItemClickListener { adapter, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener
            }
            mBigDataCalendarAdapter?.selectPostion = i
            selectPosition = i
            // Choosing custom sets mCheckEnd to false, so confirm is blocked until the calendar
            // reports an end day. A preset clears the calendar range and both calendars, so only
            // its index travels in the event.
            if (mList[i] == "自定义") {
                mCheckEnd = false
            } else {
                mDataBind.mCalendarView.clearSelectRange()
                mCheckEnd = true
                mStartCalendar = null
                mEndCalendar = null
            }
        }

    }

    /**
     * The first day picked arrives with isEnd false: it becomes the start, any old end is dropped,
     * and confirm is blocked. The second arrives with isEnd true: it becomes the end and moves the
     * highlight to the last entry, which is index 3 in the default list or index 4 in card mode.
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        mCheckEnd = isEnd
        if (isEnd) {
            selectPosition = mList.size - 1
            mBigDataCalendarAdapter?.selectPostion = selectPosition
            mEndCalendar = calendar
        } else {
            mStartCalendar = calendar
            mEndCalendar = null
        }
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

    }

    private var data = 0
    /**
     * Holds the month on screen. The month-change listener updates it, and the year arrows step
     * it. mDay stays at today's day from initView.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * True means confirm may post. Only a finished custom range or a preset leaves it true.
     */
    private var mCheckEnd = true
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null
    private var mType: String? = null

    private fun initClick() {
        val listener: View.OnClickListener = View.OnClickListener {
            when (it.id) {
                /**
                 * 上一年
                 */
                R.id.mIvUpYear -> {
                    // Scrolls to the same month and day one year back, for example from March 2024
                    // to March 2023. The month-change listener then rewrites the title.
                    mYear--
                    mDataBind.mCalendarView.scrollToCalendar(mYear, mMonth, mDay)
                }
                /**
                 * 下一年
                 */
                R.id.mIvNextYear -> {
                    mYear++
                    mDataBind.mCalendarView.scrollToCalendar(mYear, mMonth, mDay)
                }
                R.id.mIvUpMonth -> {
                    // The month arrows use the calendar's own paging, and the month-change
                    // listener keeps mYear and mMonth in step.
                    mDataBind.mCalendarView.scrollToPre()
                }
                R.id.mIvNextMonth -> {
                    mDataBind.mCalendarView.scrollToNext()
                }
                R.id.mConfrim -> {
                    // Stops confirm while a custom range has no end day yet.
                    if (!mCheckEnd) {
                        ToastUtils.showShort("请选择开始和结束日期")
                        return@OnClickListener
                    }
                    // For a preset, both calendars are null and selectPosition alone names the
                    // range. For a custom pick, both calendars are set and the position is the
                    // last entry.
                    EventBusManager.INSTNNCE.post(
                        BigDataCalendarRangeEvent.DataCalendarRangeEvent(
                            mStartCalendar,
                            mEndCalendar,
                            selectPosition
                        )
                    )
                    finish()

                }
                R.id.mCancle -> {
                    // Without a type this button only closes the screen. With a type it is
                    // labelled "reset" in initView and also posts a cancel event first.
                    if (mType.isNullOrEmpty()) {
                        finish()
                    } else {
                        EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.DataCalendarCancel())
                        finish()
                    }
                }
                R.id.mIvDelete -> {
                    finish()
                }
            }
        }
        // One shared listener is bound to all seven views and tells them apart by id.
        onClick(
            listener,
            mDataBind.mIvDelete,
            mDataBind.mIvUpYear,
            mDataBind.mIvUpMonth,
            mDataBind.mIvNextMonth,
            mDataBind.mIvNextYear,
            mDataBind.mConfrim,
            mDataBind.mCancle
        )
    }

}
