/*
 * Shows up to three wheel pickers (year, month, day) as a date chooser whose column count comes
 * from the dot-separated date passed in, and posts the chosen date on the event bus when
 * confirmed. start() puts the extras, initView parses them and wires the buttons, and initData
 * then fills and positions the wheels through initWheelData. Year and month wheel changes call
 * changeTotalDays, which rebuilds the day wheel and clamps the selected day. mYearSuffix must be
 * set before mYearList is first read, because the lazy list builds its entries with the suffix
 * once.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.SmDateDialogLayoutBinding
import com.haibin.calendarview.CalendarUtil
import com.belviro.android.common.util.DateUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * 日月年各一个的，自定义滚轮控件
 */
class SelectyyyyMMddActivity  : BaseDataBindActivity<SmDateDialogLayoutBinding>()  {
    /**
     * Neither value is read here; both are passed back unchanged in the OnSelectDate event so the
     * receiver can tell which caller asked.
     */
    private var mPageType: String? = null
    private var mType: String? = null

    /*** 全部日期,根据当前月份和年份动态插入 日列表: 如2021-06,。 6月只有30天*/
    private var mDayList: List<String>? = null

    /*** 列数 1:年  2:年月  3：年月日*/
    private var mColumnSize = 3

    /*** 年的后缀*/
    private var mYearSuffix = ""

    /*** 当前年月  format:yyyy format:yyyy.MM.dd*/
    private var mYear: String? = null
    private var mMonth: String? = null
    private var mDay: String? = null

    /*** 初始日期  format:yyyy.MM 、yyyy.MM.dd （加.分割） 才能显示年月日*/
    private var mDate: String? = null

    /*** 全部年列表   format: ["2018","2019","2020"]*/
    private val mYearList: MutableList<String> by lazy {
        val yearList: MutableList<String> = ArrayList()
        // Builds 231 entries, 1970 to 2200. With one column each gets the suffix, for example
        // "2021年".
        for (i in 1970..2200) {
            yearList.add(i.toString() + mYearSuffix)
        }
        yearList
    }

    /*** 全部月列表   format:["1","2","3"]*/
    private val mMonthList: MutableList<String> by lazy {
        val monthList: MutableList<String> = ArrayList()
        for (i in 1..12) {
            monthList.add(i.toString())
        }
        monthList
    }

    override fun initView(savedInstanceState: Bundle?) {

        mPageType = intent.getStringExtra(KEY_PAGETYPE)
        mType = intent.getStringExtra(KEY_TYPE)
        mDate = intent.getStringExtra(KEY_DATE)
        // "2021.06" gives year "2021", month "06", no day and column size 2. A null date gives
        // size 1, with year, month and day all null.
        val split = mDate?.split(SPLIT)
        mYear = split?.getOrNull(0)
        mMonth = split?.getOrNull(1)
        mDay = split?.getOrNull(2)
        mColumnSize = split?.size ?: 1

        mDataBind.size = mColumnSize

        // This must run before anything touches mYearList, or the lazy year list would be built
        // without the suffix.
        mYearSuffix = if (mColumnSize == 1) "年" else ""

        onClick(View.OnClickListener {
            val id = it.id
            //确定
            if (id == mDataBind.tvEnsure.id) {
                //初始化
                var selectDate = ""
                // The result joins only the visible wheels' values. Month and day come from the
                // unpadded lists, so an initial "2021.06.10" confirmed unchanged posts
                // "2021.6.10".
                if (mDataBind.mWheelViewTime.isVisible) {
                    selectDate += mYear
                }
                if (mDataBind.mWheelViewBranch.isVisible) {
                    selectDate += "$SPLIT$mMonth"
                }
                if (mDataBind.mWVDay.isVisible) {
                    selectDate += "$SPLIT$mDay"
                }
                EventBusUtils.getInstance().post(SMEventMsg.OnSelectDate(mPageType,mType,selectDate))
                finish()
            } else if (id == mDataBind.llContent.id || id == mDataBind.tvCancel.id) {
                finish()//取消
            }
        }, mDataBind.tvEnsure, mDataBind.llContent, mDataBind.tvCancel)
    }

    override fun getLayoutId(): Int {
        return R.layout.sm_date_dialog_layout
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initWheelData()
    }


    /**
     * 配置滚轮
     */
    private fun initWheelData() {
        initWheelView(mDataBind.mWheelViewTime, mYearList)
        // A missing year falls back to the current year from DateUtils.calendar.
        mYear = if (mYear.isNullOrEmpty()) "${DateUtils.calendar.get(Calendar.YEAR)}" else mYear
        // If the year is outside 1970 to 2200, no item matches and the wheel keeps its default
        // position, while mYear still holds the passed value.
        val indexOf = mYearList.indexOf("${mYear!!}$mYearSuffix")
        if (indexOf > -1) {
            mDataBind.mWheelViewTime.currentItem = (indexOf)
        }
        /*** 时间滚轮滚动监听*/
        mDataBind.mWheelViewTime.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Strips the suffix so mYear stays parseable by changeTotalDays.
                mYear = mYearList[index].replace(mYearSuffix, "")
                changeTotalDays()
            }

        }

        initWheelView(mDataBind.mWheelViewBranch, mMonthList)
        // Calendar.MONTH counts from zero, hence the +1. A padded "06" is normalised to "6" to
        // match the list entries, and a non-numeric value is kept and simply not found.
        mMonth = if (mMonth.isNullOrEmpty()) "${DateUtils.calendar.get(Calendar.MONTH) + 1}" else (mMonth!!.toIntOrNull()?.toString() ?: mMonth)
        val monthIndex = mMonthList.indexOf(mMonth!!)
        if (monthIndex > -1) {
            mDataBind.mWheelViewBranch.currentItem = (monthIndex)
        }
        /*** 月滚轮滚动监听*/
        mDataBind.mWheelViewBranch.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                mMonth = mMonthList[index]
                changeTotalDays()
            }

        }

        // The day wheel gets no adapter here, because changeTotalDays installs one sized to the
        // month.
        initWheelView(mDataBind.mWVDay, null)
        mDay = if (mDay.isNullOrEmpty()) "${DateUtils.calendar.get(Calendar.DATE)}" else (mDay!!.toIntOrNull()?.toString() ?: mDay)
        // This must come after mYear and mMonth are settled and before dayIndex is looked up,
        // since it creates mDayList.
        changeTotalDays()
        val dayIndex = mDayList?.indexOf(mDay!!) ?: -1
        if (dayIndex > -1) {
            mDataBind.mWVDay.currentItem = dayIndex
        }
        /*** 日滚轮滚动监听*/
        mDataBind.mWVDay.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Ignores selections before any day list exists.
                if (mDayList == null || mDayList?.isNullOrEmpty() == true) return
                mDay = mDayList?.get(index)
            }

        }
    }

    /**
     * 根据选择的月份和年份变化的同时修改日列表
     * 如 : 6月，有30天，2月有28天
     */
    private fun changeTotalDays() {
        val selectYear: Int? = mYear?.toIntOrNull()
        val selectMonth: Int? = mMonth?.toIntOrNull()
        if (selectYear != null && selectMonth != null) {
            // For example, year 2021 and month 2 give the count the library returns for that
            // month, and the list becomes "1" up to that count.
            val totalDayTime = CalendarUtil.getMonthDaysCount(selectYear, selectMonth)
            val daysList: MutableList<String> = ArrayList()
            for (i in 1..totalDayTime) {
                daysList.add(i.toString())
            }
            mDayList = daysList
            mDataBind.mWVDay.adapter = ArrayWheelAdapter(daysList)
            // mDay is already set by initWheelData before the first call. If the current day does
            // not exist in the new month, for example day 31 after switching to month 6, the last
            // day "30" is selected and mDay is updated to match.
            val dayIndex = daysList.indexOf(mDay!!)
            if (dayIndex > -1) {
                mDataBind.mWVDay.currentItem = dayIndex
            } else {
                val finalIndex = daysList.size - 1
                if (finalIndex > -1) {
                    mDataBind.mWVDay.currentItem = finalIndex
                    mDay = daysList[finalIndex]
                }
            }
            return
        }
        // 年或月无法解析时，默认显示31天
        val daysList: MutableList<String> = ArrayList()
        for (i in 1..31) {
            daysList.add(i.toString())
        }
        mDayList = daysList
        mDataBind.mWVDay.adapter = ArrayWheelAdapter(mDayList)
    }

    /**
     * Turns off wrap-around, applies the shared styling, and skips the adapter when the list is
     * null or empty.
     */
    private fun initWheelView(mWheelView: WheelView, mList: List<String>?) {
        mWheelView.setCyclic(false)
        mWheelView.cancelFuture()
        setWeelViewUI(mWheelView)
        mList ?: return
        if (mList.isNullOrEmpty()) return
        mWheelView.adapter = ArrayWheelAdapter(mList)
    }

    /**
     * Shows seven rows with a transparent divider, the centre item in the highlight colour and the
     * other items in the darker text colour.
     */
    private fun setWeelViewUI(wv: WheelView) {
        wv.setDividerType(WheelView.DividerType.WRAP)
        wv.setDividerColor(resources.getColor(R.color.transparent))
        wv.setItemsVisibleCount(7)
        wv.setLineSpacingMultiplier(2.5f)
        wv.setTextColorCenter(ContextCompat.getColor(this, R.color.hm_c_3975F9))
        wv.setTextSize(21f)
        wv.setTextColorOut(ContextCompat.getColor(this, R.color.c333333))
    }

    companion object{

        /**
         * These keys are shared by start(), which writes them, and initView, which reads them.
         */
        const val KEY_PAGETYPE = "pageType"
        const val KEY_TYPE = "type"
        const val KEY_DATE = "date"

        //日期切割符号  如： 2021.06.10
        const val SPLIT = "."

        //请求格式
        const val REQUST_SPLIT = "-"

        @JvmStatic
        fun start(context: Context,pageType: String,modelType: String,date: String?) {
            val intent = Intent(context, SelectyyyyMMddActivity::class.java)
            intent.putExtra(KEY_PAGETYPE, pageType)
            intent.putExtra(KEY_TYPE, modelType)
            intent.putExtra(KEY_DATE, date)
            context.startActivity(intent)
        }
    }
}
