/*
 * Lets the user pick a start and end date on a calendar and returns the range through the event
 * bus. The companion start method passes any existing range as intent extras. initView reads them,
 * switches the calendar to range mode, preselects them and scrolls to the start. Range-select
 * callbacks keep mStartCalendar, mEndCalendar and mCheckEnd in step with the taps. The confirm
 * button posts both dates only after an end date has been chosen in this screen, then closes it.
 */
package com.belviro.collect_library.base_info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.entity.CalendarRangeEvent
import com.belviro.collect_library.databinding.HmCActivityCalendarRangeBinding

class CalendarRangeActivity : BaseDataBindActivity<HmCActivityCalendarRangeBinding>(), CalendarView.OnCalendarRangeSelectListener {

    /**
     * Year and month shown in the header, kept current by the month-change listener; mDay stays at
     * today's day and is the target day when jumping by whole years.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0


    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null

    /**
     * True only while the latest range callback delivered an end date; choosing a new start sets
     * it back to false.
     */
    private var mCheckEnd = false
    override fun getLayoutId() = R.layout.hm_c_activity_calendar_range


    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent
        mStartCalendar = bundle.getSerializableExtra(KEY_START) as Calendar?
        mEndCalendar = bundle.getSerializableExtra(KEY_END) as Calendar?

        mDataBind.mCalendarView.setMonthView(CustomRangeMonthView::class.java)

        mYear = mDataBind.mCalendarView.curYear
        mMonth = mDataBind.mCalendarView.curMonth
        mDay = mDataBind.mCalendarView.curDay

        mDataBind.mTvYear.text = "$mYear 年${mMonth}" + " 月 "

        // Each scroll reports the new year and month, so the year buttons step from the month
        // currently shown.
        mDataBind.mCalendarView.setOnMonthChangeListener { year, month ->
            mYear = year
            mMonth = month
            mDataBind.mTvYear.text = "$mYear 年$mMonth 月 "

        }
        mDataBind.mCalendarView.setOnCalendarRangeSelectListener(this)
        initClick()

        //只可以选择多日
        mDataBind.mCalendarView.setSelectRangeMode()

        mDataBind.mCalendarView.setSelectCalendarRange(mStartCalendar, mEndCalendar)
        mStartCalendar?.let {
            // jump to the preselected start date once the view is laid out
            mDataBind.mCalendarView.post {
                mDataBind.mCalendarView.scrollToCalendar(it.year, it.month, it.day)
            }
        }

    }

    private fun initClick() {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.mIvDelete -> {
                        finish()
                    }
                    R.id.mIvUpYear -> {
                        // Stepping back a year keeps the shown month: from month M of year Y this
                        // scrolls to month M of year Y-1, and the month-change listener then
                        // rewrites the header.
                        mYear--
                        mDataBind.mCalendarView.scrollToCalendar(mYear, mMonth, mDay)
                    }
                    R.id.mIvUpMonth -> {
                        mDataBind.mCalendarView.scrollToPre()
                    }
                    R.id.mIvNextMonth -> {
                        mDataBind.mCalendarView.scrollToNext()
                    }
                    R.id.mIvNextYear -> {
                        mYear++
                        mDataBind.mCalendarView.scrollToCalendar(mYear, mMonth, mDay)
                    }
                    R.id.mTvConfirm -> {
                        // A range passed in through the intent does not set this flag, so an end
                        // date must be tapped here before confirming.
                        if (!mCheckEnd){
                            ToastUtils.showShort("请选择开始和结束日期")
                            return
                        }
                        EventBusManager.INSTNNCE.post(CalendarRangeEvent.RangeResultEvent(mStartCalendar, mEndCalendar))
                        finish()
                    }
                    R.id.mResultStart->{
                        mStartCalendar?.let {
                            mDataBind.mCalendarView.scrollToCalendar(it.year,it.month, it.day) }
                    }
                    R.id.mResultEnd->{
                        mEndCalendar?.let {
                            mDataBind.mCalendarView.scrollToCalendar(it.year,it.month, it.day) }
                    }
                }
            }
        }, mDataBind.mIvDelete,mDataBind.mIvUpYear, mDataBind.mIvUpMonth, mDataBind.mIvNextMonth, mDataBind.mIvNextYear, mDataBind.mTvConfirm,mDataBind.mResultStart,mDataBind.mResultEnd)
    }

    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        mCheckEnd = isEnd
        // The view reports the first tap of a range with isEnd false and the second with isEnd
        // true; tapping the 3rd then the 10th sets start to the 3rd, then end to the 10th.
        if (isEnd) {
            mEndCalendar = calendar
            mDataBind.mResultEnd.text = "${mEndCalendar?.year}-${mEndCalendar?.month}-${mEndCalendar?.day}"
        } else {
            mStartCalendar = calendar
            mDataBind.mResultStart.text = "${mStartCalendar?.year}-${mStartCalendar?.month}-${mStartCalendar?.day}"
            mDataBind.mResultEnd.text = ""
            // A new start drops the old end, and confirm stays blocked until a matching end is
            // tapped.
            mEndCalendar = null
        }

    }

    /**
     * Out-of-range taps are ignored without any feedback.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
    }

    companion object {
        const val KEY_START = "start"
        const val KEY_END = "end"
        /**
         * Either date may be null; both travel as Serializable extras under KEY_START and KEY_END
         * and are read back in initView.
         */
        @JvmStatic
        fun start(context: Context, startCalendar: Calendar?, endCalendar: Calendar?) {
            val intent = Intent(context, CalendarRangeActivity::class.java)
            intent.putExtra(KEY_START, startCalendar)
            intent.putExtra(KEY_END, endCalendar)
            context.startActivity(intent)
        }
    }
}
