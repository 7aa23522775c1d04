package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectTimeBinding
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 定时条件，设置重复和时刻
 */
class TermSelectTimeActivity : BaseDataBindActivity<ActivityTermSelectTimeBinding>() {

    companion object {

        /**
         * Opens the screen with no extras; initData reads its starting values from
         * CustomSceneHelper.mScene instead.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TermSelectTimeActivity::class.java))
        }
    }

    /**
     * The same HH:mm pattern formats the default time and the picker result, so the saved time
     * always looks like "09:07".
     */
    private val mPattern = "HH:mm"
    /**
     * Null unless initData loaded a range or a date selection built one; onSelectFrequency resets
     * it, and the save passes it to CustomSceneHelper.setDayAndTime as it stands.
     */
    private var mDateRange: CustomSceneDetailVo.DateRange? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_term_select_time
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    mDataBind.ivBack.id -> {
                        finish()
                    }

                    // Passes the current day tag and range so the frequency screen can start from
                    // the present choice; its result comes back through the two @Subscribe
                    // handlers below.
                    mDataBind.tvDays.id -> {
                        TermSelectFreqencyActivity.start(
                            this@TermSelectTimeActivity, mDataBind.tvDaysValue.tag.toString(),
                            mDateRange
                        )
                    }

                    // The label and the value both open the same picker.
                    mDataBind.tvTimeKey.id,
                    mDataBind.tvTimeValue.id -> {
                        showTimePicker()
                    }

                    mDataBind.tvRight.id -> {
                        // The day is saved from the tag, not from the shown text, so the text and
                        // the tag must always be set together.
                        val mWeek = mDataBind.tvDaysValue.tag.toString()
                        val mTime = mDataBind.tvTimeValue.text.toString()

                        if (mDataBind.tvDaysValue.text.isNullOrEmpty() || mDataBind.tvTimeValue.text.isNullOrEmpty()) {
                            ToastUtils.showShort("必须选择定时的 \"重复\" 和 \"时刻\"")
                            return
                        }

                        // A new scene with no detail page and no reselection is created at once;
                        // otherwise the values are stored and UpdateOnOff is posted for listeners
                        // to pick up.
                        if (!CustomSceneHelper.mHasDetailPage && !CustomSceneHelper.mReselectTerm) {
                            CustomSceneHelper.setDayAndTime(mWeek, mTime, mDateRange)
                            CustomSceneHelper.createTimeScene(
                                this@TermSelectTimeActivity,
                                2
                            )
                        } else {
                            CustomSceneHelper.setDayAndTime(mWeek, mTime, mDateRange)
                            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
                        }
                        // Only this screen is closed after saving; the screens below it in the
                        // task stay open.
                        finish()
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.tvDays, mDataBind.tvTimeKey, mDataBind.tvTimeValue,
            mDataBind.tvRight
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Any missing link in this chain counts as no saved condition, so both the time and the
        // day take their defaults.
        val conditionValObj = CustomSceneHelper.mScene?.scene?.conditionValObj
        if (conditionValObj == null) {
            initTime()
            initDay()
            return
        }

        // Time and day fall back on their own, so a condition with a time but no day still gets
        // the default day.
        if (conditionValObj.time.isNullOrEmpty()) {
            initTime()
        } else {
            mDataBind.tvTimeValue.text = conditionValObj.time
        }

        if (conditionValObj.day.isNullOrEmpty()) {
            initDay()
        } else {
            // The range is loaded with the day so that num2WeekStr can include the start and end
            // dates in the label, while the tag keeps the raw day string.
            mDateRange = conditionValObj.dateRange
            mDataBind.tvDaysValue.text = EDInfoVo.num2WeekStr(
                false,
                conditionValObj.day,
                mDateRange?.startDate,
                mDateRange?.endDate
            )
            mDataBind.tvDaysValue.tag = conditionValObj.day
        }
    }

    private fun initTime() {
        // Uses the current clock time; at 9:07 this shows "09:07".
        mDataBind.tvTimeValue.text = TimeUtils.getNowString(SimpleDateFormat(mPattern))
    }

    private fun initDay() {
        // The label and the tag "8" are set as a pair, because the save reads the tag.
        mDataBind.tvDaysValue.text = "仅一次"
        mDataBind.tvDaysValue.tag = "8"
    }

    private fun showTimePicker() {
        val timePicker = TimePickerBuilder(this,
            { date: Date, v: View ->
                val strTime = TimeUtils.date2String(date, mPattern)
                mDataBind.tvTimeValue.text = strTime
            })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
        // The picker opens at the current time, not at the time already shown.
        timePicker.setDate(Calendar.getInstance())
        timePicker.setLineSpacingMultiplier(2.0f)
        val pvTime = timePicker.build()
        pvTime.show()
        pvTime.setOnDismissListener { o -> }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectFrequency(event: SMEventMsg.OnSelectFrequency) {
        mDataBind.tvDaysValue.text = event.str
        mDataBind.tvDaysValue.tag = event.tag
        // Choosing a repeat pattern drops any date range, so a save right after it sends a null
        // range.
        mDateRange = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectFrequencyDate(event: SMEventMsg.OnSelectFrequencyDate) {
        // The event dates arrive as yyyy-MM-dd strings and are turned into short display text; the
        // raw strings themselves go into mDateRange.
        val dateFerment = DateUtils.getShortTimeRange(
            false,
            event.startDate, event.endDate,
            "yyyy-MM-dd", "MM月dd日", "yyyy年MM月dd日"
        )
        mDataBind.tvDaysValue.text = dateFerment
        mDataBind.tvDaysValue.tag = event.tag
        // A new range is created on each date selection, so the range loaded in initData is
        // never changed before saving.
        mDateRange = CustomSceneDetailVo.DateRange()
        mDateRange?.startDate = event.startDate
        mDateRange?.endDate = event.endDate
    }

}
