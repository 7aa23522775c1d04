/*
 * Lets the user pick a repeat frequency and reports the choice on the event bus before closing.
 * The choices are once, every day, chosen weekdays, or a date range on the calendar. The caller's
 * frequency code and date range arrive as intent extras, and day2TermTiemVo uses them to restore
 * the matching type row, weekday grid and calendar range. The selection modes clear each other:
 * picking a type row or weekday calls setCustomCheck(false), which wipes the calendar range, and
 * picking a range clears the type row. Ensure posts OnSelectFrequencyDate with code "12" in range
 * mode and OnSelectFrequency otherwise.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.SmSceneTermRepeatDialogLayoutBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.TermTimeRepeatVo
import com.belviro.android.data.storemonitor.TimeDaysVo
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.TermTimeCustomRepeatAdapter
import com.belviro.android.storemonitor.adapter.TermTimeRepeatAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil

class TermSelectFreqencyActivity : BaseDataBindActivity<SmSceneTermRepeatDialogLayoutBinding>() {

    /**
     * Raw code from the caller. "8", "9" and "12" map to fixed types, and any other value is read
     * as weekday digits, so "2,4" marks days 2 and 4.
     */
    private var mFreqency: String? = null
    private var mDateRange: CustomSceneDetailVo.DateRange? = null

    private val mTimeAdapter by lazy { TermTimeRepeatAdapter() }
    private val mCustomRepeatAdapter by lazy { TermTimeCustomRepeatAdapter() }

    private val mCalendarView by lazy { mDataBind.mCalendarView }
    private var mYear = 0
    private var mMonth = 0
    /**
     * Changed only by setCustomCheck, and decides which branch Ensure takes.
     */
    private var mSelectCustom = false

    override fun initView(savedInstanceState: Bundle?) {
        mFreqency = intent.getStringExtra(KEY_FREQUENCY)
        // The nullable cast yields null when the caller passed no range.
        mDateRange = intent.getSerializableExtra(KEY_DATERANGE) as CustomSceneDetailVo.DateRange?
        mDataBind.includeCustom.findViewById<View>(R.id.line).visibility = View.GONE
        // day2TermTiemVo relies on the adapters and the calendar listeners wired here.
        initRV()
        initCalendar()
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.tvEnsure.id -> {
                    if (mSelectCustom) {
                        val selectDate = mCalendarView.selectedCalendar
                        val selectCalendarRange = mCalendarView.selectCalendarRange

                        // In custom mode the user needs either a single selected day or a range
                        // before confirming.
                        if (selectDate == null && selectCalendarRange.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择\"自定义\"的重复日期哦")
                            return@OnClickListener
                        }

                        // A range supplies its first and last days, and a single day is used for
                        // both ends, so picking only one date sends the same "yyyy-MM-dd" string
                        // twice.
                        val startDate = selectCalendarRange?.firstOrNull() ?: selectDate
                        val endDate = selectCalendarRange?.lastOrNull() ?: selectDate
                        EventBusUtils.getInstance()
                            .post(
                                SMEventMsg.OnSelectFrequencyDate(
                                    if (startDate == null) "" else TimeUtils.millis2String(
                                        startDate.timeInMillis,
                                        "yyyy-MM-dd"
                                    ),
                                    if (endDate == null) "" else TimeUtils.millis2String(
                                        endDate.timeInMillis,
                                        "yyyy-MM-dd"
                                    ),
                                    "12"
                                )
                            )
                        finish()
                    } else {
                        // Not in calendar mode, so the result comes from the type list and the
                        // weekday grid.
                        setDaysUI()
                    }
                }
                // Tapping the background or Cancel closes without posting anything.
                mDataBind.llContent.id, mDataBind.tvCancel.id -> {
                    finish()
                }
            }
        }, mDataBind.tvEnsure, mDataBind.llContent, mDataBind.tvCancel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        day2TermTiemVo()
    }

    private fun initRV() {
        mDataBind.mRvFixRepeat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.mRvFixRepeat.adapter = mTimeAdapter
        mTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mTimeAdapter.data[position] as TermTimeRepeatVo
            // The weekday row can't be chosen by tapping it; it becomes selected only through the
            // weekday grid below.
            if (item.repeatType == "custom_workday") return@setOnItemClickListener
            mTimeAdapter.setSelectPos(position)
            // This point is reached only for other rows, so the flag always ends up false here.
            mCustomRepeatAdapter.isCustomWorkdaySeleted = item.repeatType == "custom_workday"
            setCustomCheck(false)
        }

        // Seven days in five columns fill two rows.
        mDataBind.mRvCustomRepeat.layoutManager = GridLayoutManager(this, 5)
        mDataBind.mRvCustomRepeat.adapter = mCustomRepeatAdapter
        mCustomRepeatAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mCustomRepeatAdapter.data[position] as TimeDaysVo
            item.ifSelected = !item.ifSelected
            mCustomRepeatAdapter.notifyItemChanged(position)

            // Any selected day moves the list selection to its last row. Clearing every day leaves
            // no row selected, and setDaysUI then shows its "choose a type" toast.
            val selected = mCustomRepeatAdapter.selectCount() > 0
            if (selected) {
                mTimeAdapter.setSelectPos(mTimeAdapter.data.size - 1)
            } else {
                mTimeAdapter.setSelectPos(-1)
            }
            mCustomRepeatAdapter.isCustomWorkdaySeleted = selected
            setCustomCheck(false)
        }
    }

    /**
     * Builds the display text and the value string for the non-calendar modes from the current row
     * and the weekday grid.
     */
    private fun setDaysUI() {
        val termTime = mTimeAdapter.getCurrentSelect()

        if (termTime == null) {
            ToastUtils.showShort("请选择重复类型哦")
            return
        }

        val termRepeatStr1 = termTime.repeatType
        var termRepeatStr2 = ""
        // Weekday prefix; one character per chosen day is appended to it.
        var content = "周"

        when (termRepeatStr1) {
            "once" -> {
                content = termTime.repeatTypeStr
                termRepeatStr2 = termTime.repeatValue
            }
            "everyday" -> {
                content = termTime.repeatTypeStr
                termRepeatStr2 = termTime.repeatValue
            }
            "custom_workday" -> {
                if (mCustomRepeatAdapter.selectCount() == 0) {
                    ToastUtils.showShort("请选择\"工作日\"的重复日期哦")
                    return
                }

                // Walks the grid in display order. With days 2 and 4 selected, the value grows to
                // "2,4," and the text gets the second character of each dayStr followed by "、".
                for ((_, item) in mCustomRepeatAdapter.data.withIndex()) {
                    item as TimeDaysVo
                    if (item.ifSelected) {
                        content = content + item.dayStr.subSequence(1, 2) + "、"
                        termRepeatStr2 = termRepeatStr2 + item.dayValue + ","
                    }
                }
                // The selectCount check above ensures at least one append, so there is always a
                // trailing separator to drop.
                content = content.substring(0, content.length - 1)
                termRepeatStr2 = termRepeatStr2.substring(0, termRepeatStr2.length - 1)

            }
        }
        // A repeatType other than the three handled ones posts a bare "周" with an empty value.
        EventBusUtils.getInstance().post(SMEventMsg.OnSelectFrequency(content, termRepeatStr2))
        finish()
    }

    /**
     * Turns the incoming code into a list row, the weekday flags and the calendar range.
     */
    private fun day2TermTiemVo() {
        val frequency = mFreqency ?: ""
        val frequencyStr = when (mFreqency) {
            "8" -> "once"
            "9" -> "everyday"
            "12" -> "custom"
            else -> "custom_workday"
        }
        // indexOf relies on TermTimeRepeatVo equality with a type-only instance; -1 leaves the
        // list unselected.
        val index = mTimeAdapter.data.indexOf(TermTimeRepeatVo(frequencyStr))
        var workdaySelect = false

        // setCustomCheck(false) here also clears any calendar range before the range is restored
        // below.
        if (index >= 0 && mTimeAdapter.data.size > index) {
            mTimeAdapter.setSelectPos(index)
            val item = (mTimeAdapter.data[index] as TermTimeRepeatVo)
            workdaySelect = item.repeatType == "custom_workday"
            mCustomRepeatAdapter.isCustomWorkdaySeleted = workdaySelect
            setCustomCheck(false)
        }

        val daysList = mutableListOf<TimeDaysVo>()
        // Days 2–7 are added first and day 1 last, so 1 sits at the end of the grid. Matching uses
        // contains on the digit, so it is true wherever that character appears in the code.
        for (i in 2..7) {
            val name = "周${EDInfoVo.num2Chinese(i)}"
            val selected = workdaySelect && frequency.contains("$i")
            daysList.add(TimeDaysVo(name, i, selected))
        }

        val name = "周${EDInfoVo.num2Chinese(1)}"
        val selected = workdaySelect && frequency.contains("1")
        daysList.add(TimeDaysVo(name, 1, selected))
        mCustomRepeatAdapter.setNewData(daysList)

        // The custom check shows only for code "12" with a non-empty start date; in every other
        // case the range is cleared again.
        mDateRange?.let {
            val custom = mFreqency == "12"

            setCustomCheck(!it.startDate.isNullOrEmpty() && custom)
            if (custom) {
                mDateRange?.let {
                    val startDate = it.startDate?.split("-")
                    // Only three dash-separated parts are applied; toInt throws
                    // NumberFormatException if a part isn't numeric.
                    if (startDate?.size == 3) {
                        mCalendarView.setSelectStartCalendar(startDate[0].toInt(), startDate[1].toInt(), startDate[2].toInt())
                    }

                    val endDate = it.endDate?.split("-")
                    if (endDate?.size == 3) {
                        mCalendarView.setSelectEndCalendar( endDate[0].toInt(),  endDate[1].toInt(), endDate[2].toInt())
                    }
                }

            }
        }

    }

    private fun initCalendar() {
        // The header starts on the calendar's current year and month.
        mYear = mCalendarView.curYear
        mMonth = mCalendarView.curMonth
        updateCurrentDate()

        mCalendarView.setOnMonthChangeListener(object: CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                mYear = year
                mMonth = month
                updateCurrentDate()
                // post delays the scroll until after layout, so the new month is in place before
                // the page jumps to the bottom.
                scrollPageDown()
            }
        })

        mCalendarView.setOnCalendarRangeSelectListener(object: CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {}

            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {}
            // Picking either end of a range switches the screen into calendar mode.
            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                selectCustom()
            }
        })

        mDataBind.mIvUpMonth.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                // Taps on the same view within 500 ms are ignored, so one press moves one month.
                if (HmCRxViewUtil.isFastDoubleClick(v.id, 500)){
                    return
                }
                mCalendarView.scrollToPre()
            }

        })

        mDataBind.mIvNextMonth.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                if (HmCRxViewUtil.isFastDoubleClick(v.id, 500)){
                    return
                }
                mCalendarView.scrollToNext()
            }
        })
    }

    private fun selectCustom() {
        // -1 clears the type row and leaves the weekday flags as they are.
        mTimeAdapter.setSelectPos(-1)
        mCustomRepeatAdapter.isCustomWorkdaySeleted = false
        setCustomCheck(true)
    }

    private fun setCustomCheck(check: Boolean) {
        mDataBind.includeCustom.findViewById<ImageView>(R.id.ivCheck).visibility = if (check) View.VISIBLE else View.GONE
        if (!check) {
            // Leaving calendar mode always drops the range, so mSelectCustom and the calendar stay
            // in step.
            mCalendarView.clearSelectRange()
        }
        mSelectCustom = check
    }

    private fun scrollPageDown() {
        mDataBind.nsContent.post {
            mDataBind.nsContent.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun updateCurrentDate() {
        // Shows year and month as the calendar reports them, for example "2024年5月".
        mDataBind.mTvYear.text = "${mYear}年${mMonth}月"
    }

    override fun getLayoutId(): Int = R.layout.sm_scene_term_repeat_dialog_layout

    companion object {
        const val KEY_FREQUENCY = "frequency"
        const val KEY_DATERANGE = "dateRange"

        @JvmStatic
        fun start(context: Context, frequency: String?, dateRange: CustomSceneDetailVo.DateRange?) {
            val intent = Intent(context, TermSelectFreqencyActivity::class.java)
            intent.putExtra(KEY_FREQUENCY, frequency)
            intent.putExtra(KEY_DATERANGE, dateRange)
            context.startActivity(intent)
        }
    }
}
