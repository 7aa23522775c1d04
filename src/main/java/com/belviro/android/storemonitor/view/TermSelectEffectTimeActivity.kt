/*
 * Shows a dialog-style screen where the user picks an hour and a minute on two wheels, for either
 * the start or the end of a time range. start() passes a start/end flag and both current times as
 * extras. initView reads them, splits the edited "HH:mm" value into hour and minute, and wires the
 * buttons. initWheelData then reads those fields to position the wheels, so it expects initView to
 * have run first. Confirming posts an OnSelectTime event carrying the flag and the joined time,
 * then closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.SmSceneTermTimeDialogLayoutBinding
import com.belviro.android.common.util.DateUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity

import java.util.Calendar

import kotlin.jvm.JvmStatic

class TermSelectEffectTimeActivity : BaseDataBindActivity<SmSceneTermTimeDialogLayoutBinding>() {

    companion object {
        const val KEY_END_LIST = "list_data"
        const val KEY_TIME_ISSTART = "isStart"
        const val KEY_START_TIME = "start_time"
        const val KEY_END_TIME = "end_time"

        @JvmStatic
        fun start(context: Context, isStart: Boolean, startTime: String?, endTime: String?) {
            val intent = Intent(context, TermSelectEffectTimeActivity::class.java)
            intent.putExtra(KEY_TIME_ISSTART, isStart)
            intent.putExtra(KEY_START_TIME, startTime)
            intent.putExtra(KEY_END_TIME, endTime)
            context.startActivity(intent)
        }
    }


    private var mIsStart = false
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    /**
     * Holds the entries "00" to "23", padded to two digits. The padding lets a value such as "07"
     * be found by indexOf and keeps times comparable as strings.
     */
    private val mHourList by lazy {
        val hourList: ArrayList<String> = ArrayList()
        for (i in 0..23) {
            hourList.add(if (i < 10) "0$i" else "$i")
        }
        hourList
    }
    private val mMinuteList by lazy {
        val minuteList: ArrayList<String> = ArrayList()
        for (i in 0..59) {
            minuteList.add(if (i < 10) "0$i" else "$i")
        }
        minuteList
    }

    private var mTime: String? = null
    private val SPLIT = ":"
    private var mHour: String? = null
    private var mMinute: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mIsStart = intent.getBooleanExtra(KEY_TIME_ISSTART, false)
        mStartTime = intent.getStringExtra(KEY_START_TIME)
        mEndTime = intent.getStringExtra(KEY_END_TIME)
        mTime = if (mIsStart) mStartTime else mEndTime
        // Only an exact two-part split is accepted, so "08:30" gives "08" and "30". A null time or
        // one without a colon leaves both fields null, and the wheels later fall back to the
        // current clock.
        val split: List<String?>? = mTime?.split(SPLIT)
        if (split != null && split.size == 2) {
            mHour = split[0]
            mMinute = split[1]
        }

        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.tvEnsure.id -> {
                    if (mHour.isNullOrEmpty() || mMinute.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择时间")
                        return@OnClickListener
                    }
                    // Builds the time from the wheel values, which come from the padded lists, so
                    // a pick of 9 hours and 5 minutes gives "09:05".
                    mTime = "${mHour}:${mMinute}"
                    if (!mIsStart) {
                        if (!mStartTime.isNullOrEmpty()) {
                            // Compares the strings character by character, which matches time
                            // order for padded "HH:mm" values, for example "09:30" before "10:00".
                            // An end equal to the start is rejected as well. A start time is never
                            // checked against the end.
                            if (mTime.toString().compareTo(mStartTime.toString()) <= 0) {
                                ToastUtils.showShort("结束时间需要大于开始时间")
                                return@OnClickListener
                            }
                        }
                    }
                    EventBusUtils.getInstance().post(SMEventMsg.OnSelectTime(mIsStart, mTime))
                    finish()
                }

                // Tapping the content area closes the screen without posting an event, the same as
                // cancel.
                mDataBind.llContent.id -> {
                    finish()
                }

               mDataBind.tvCancel.id -> {
                   finish()
               }
            }
        }, mDataBind.tvEnsure, mDataBind.llContent, mDataBind.tvCancel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initWheelData()
    }

    private fun initWheelData() {
        initWheelView(mDataBind.mWheelViewTime, mHourList)
        // With no usable incoming hour, the wheel starts at the current hour.
        if (mHour.isNullOrEmpty()){
            // zero-padded to match the wheel entries
            mHour = "%02d".format(DateUtils.calendar.get(Calendar.HOUR_OF_DAY))
        }
        // If the hour is not one of the list entries, indexOf returns -1 and the wheel position is
        // left unchanged.
        val indexOfHour = mHourList.indexOf(mHour)
        if (indexOfHour > -1) {
            mDataBind.mWheelViewTime.currentItem = indexOfHour
        }
        // Keeps mHour in step with the wheel, because the confirm handler reads the fields and not
        // the wheel.
        mDataBind.mWheelViewTime.setOnItemSelectedListener {
            mHour = mHourList[it]
        }


        initWheelView(mDataBind.mWheelViewBranch, mMinuteList)
        if (mMinute.isNullOrEmpty()){
            // Falls back to the current minute in the same way as the hour.
            mMinute = "%02d".format(DateUtils.calendar.get(Calendar.MINUTE))
        }
        val indexOfMinute = mMinuteList.indexOf(mMinute)
        if (indexOfMinute > -1) {
            mDataBind.mWheelViewBranch.currentItem = indexOfMinute
        }
        // Keeps mMinute in step with the minute wheel for the confirm handler.
        mDataBind.mWheelViewBranch.setOnItemSelectedListener {
            mMinute = mMinuteList[it]
        }
    }

    private fun initWheelView(
        wheelView: WheelView,
        list: List<String>
    ) {
        // Turns off wrap-around, so scrolling stops at "00" and at "23" or "59" instead of
        // looping.
        wheelView.setCyclic(false)
        wheelView.cancelFuture()
        setWeelViewUI(wheelView)
        wheelView.setAdapter(ArrayWheelAdapter<String?>(list))
    }

    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        // A transparent divider colour hides the divider lines while keeping the WRAP divider
        // type.
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
        wheelView.setTextColorCenter(ContextCompat.getColor(this, R.color.hm_c_3975F9))
        wheelView.setTextSize(21f)
    }


    override fun getLayoutId(): Int = R.layout.sm_scene_term_time_dialog_layout


}
