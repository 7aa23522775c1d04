/*
 * Lets the user pick an hour and minute on two wheel pickers and a set of weekdays in a popup,
 * then sends an alarm for one device through DcaSdk. The device id comes from the intent extra
 * written by start. The wheels keep mTime and mBranch current, the popup's confirm button rebuilds
 * mRepeat, and saveClock reads all three. Before sending, setClockTime compares the chosen time
 * with the current clock to pick today's or tomorrow's date, or rejects a time 0 to 2 minutes
 * ahead. On success it posts AddClockSuccessEvent and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavador.dca.Callback2
import com.quavador.dca.DcaSdk
import com.quavador.dca.entity.device.AlarmDateBean
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddAlarmClockBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.storemonitor.adapter.AddClockPopAdapter
import com.belviro.android.storemonitor.bean.AddClockPopVo
import com.belviro.android.storemonitor.bean.AddClockSuccessEvent
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class AddAlarmClockActivity : BaseDataBindActivity<ActivityAddAlarmClockBinding>() {

    /**
     * Null when the activity is launched without the KEY_ID extra; it is copied into the alarm
     * bean unchecked.
     */
    private var mDeviceId: String? = null
    /**
     * Filled once by setTimeData with zero-padded strings, so a wheel position equals the numeric
     * value it shows, and the wheel callbacks index this list by position.
     */
    private val mTimeList: MutableList<String> = ArrayList()
    private val mBranchList: MutableList<String> = ArrayList()

    private var mPopView: View? = null
    private var mPopupWindow: PopupWindow? = null
    private val mAddClockPopAdapter by lazy {
        AddClockPopAdapter()
    }

    /**
     * Defaults shown before any scroll; they must match list entries exactly, because setTimeData
     * finds them with indexOf, which gives -1 for a miss.
     */
    private var mTime = "13"
    private var mBranch = "30"
    /**
     * Concatenated weekday codes such as "W1W3"; it stays empty, meaning no repeat, until the
     * popup's confirm button is pressed.
     */
    private var mRepeat = ""

    /**
     * setTimeData fills the wheels from the binding; initPop creates mPopupWindow, and until then
     * the repeat-label tap does nothing because it uses a safe call.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDeviceId = intent.getStringExtra(KEY_ID)

        ImmersionBar.with(this)
            .statusBarColor(R.color.f2f3f5).statusBarDarkFont(true).init()
        setTimeData()
        initClick()

        initPop()
    }

    private fun initClick() {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                v?.let {
                    when (it.id) {
                        R.id.mIvBack -> finish()
                        // The popup opens anchored below the tapped repeat label.
                        R.id.mTvRepeatValue -> mPopupWindow?.showAsDropDown(v)
                        R.id.mTvSave -> {
                            saveClock()
                        }
                    }
                }
            }
        }, mDataBind.mIvBack, mDataBind.mTvRepeatValue, mDataBind.mTvSave)
    }

    private fun setTimeData() {
        // Hours 0 to 23 are padded to two digits, for example 7 becomes "07", so they line up with
        // mTime's format.
        for (index in 0..23) {
            if (index < 10) {
                mTimeList.add("0${index}")
            } else {
                mTimeList.add("${index}")
            }
        }
        mDataBind.mWheelViewTime.adapter = ArrayWheelAdapter(mTimeList)
        // Sets only the starting position; mTime already holds the matching default, so both stay
        // in step.
        mDataBind.mWheelViewTime.currentItem = mTimeList.indexOf(mTime)
        mDataBind.mWheelViewTime.dividerType = WheelView.DividerType.WRAP
        mDataBind.mWheelViewTime.setDividerColor(resources.getColor(R.color.transparent))
        mDataBind.mWheelViewTime.itemsVisibleCount = VISIBLE_COUNT
        mDataBind.mWheelViewTime.lineSpacingMultiplier = SPACING
        mDataBind.mWheelViewTime.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                mTime = mTimeList[position]
            }
        })


        // Minutes 0 to 59 get the same padding, for example 5 becomes "05".
        for (index in 0..59) {
            if (index < 10) {
                mBranchList.add("0${index}")
            } else {
                mBranchList.add("${index}")
            }
        }
        mDataBind.mWheelViewBranch.adapter = ArrayWheelAdapter(mBranchList)
        mDataBind.mWheelViewBranch.currentItem = mBranchList.indexOf(mBranch)
        mDataBind.mWheelViewBranch.dividerType = WheelView.DividerType.WRAP
        mDataBind.mWheelViewBranch.setDividerColor(resources.getColor(R.color.transparent))
        mDataBind.mWheelViewBranch.itemsVisibleCount = VISIBLE_COUNT
        mDataBind.mWheelViewBranch.lineSpacingMultiplier = SPACING
        mDataBind.mWheelViewBranch.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                mBranch = mBranchList[position]
            }
        })
    }

    private fun saveClock() {

        val date = setClockTime()
        // An empty date means the chosen time is 0 to 2 minutes after now, so nothing is sent and
        // the loading popup is never shown.
        if (date.isEmpty()) {
            ToastUtils.showLong("最近两分钟无法设置闹钟")
            return
        }
        showLoadingPop("")
        val alarmDate = AlarmDateBean()
        alarmDate.deviceId = mDeviceId
        alarmDate.date = date
        alarmDate.`object` = "闹钟"
        alarmDate.repeat = mRepeat
        // Sent as hours, minutes and zero seconds, for example "07:05:00".
        alarmDate.time = "${mTime}:${mBranch}:00"
        // Both callbacks hide the loading popup; only success posts the event and closes, so after
        // a failure the user can try again.
        DcaSdk.getDeviceManager().addAlarm(alarmDate, object :Callback2{
            override fun onSuccess() {
                hideLoadingPop()
                ToastUtils.showShort("添加成功")
                EventBusManager.INSTNNCE.post(AddClockSuccessEvent())
                finish()
            }

            override fun onFailure(code: Int, message: String?) {
                hideLoadingPop()
                ToastUtils.showShort("添加失败")
            }

        })
    }

    /**
     * Works in minutes of the day. At 13:29 the current value is 809; choosing 13:30 gives 810, a
     * difference of 1, so "" is returned. Choosing 13:32 gives 3, so today's yyyyMMdd date.
     * Choosing 09:00 gives 540, a difference of -269, so tomorrow's date. The same time gives 0
     * and is rejected.
     */
    private fun setClockTime(): String {
        val curTime = getCurDate(HH_DD).split(":")
        var h = curTime[0]
        // Strips one leading zero so "08" becomes "8" and "00" becomes "0" before parsing.
        if (h.startsWith("0")) {
            h = h.substring(1, h.length)
        }
        val curH = Integer.parseInt(h)
        val curM = Integer.parseInt(curTime[1])

        var m = mTime
        if (m.startsWith("0")) {
            m = m.substring(1, m.length)
        }
        val clockH = Integer.parseInt(m)
        val clockM = Integer.parseInt(mBranch)

        val curTempTime = curH * 60 + curM
        val clockTempTime = clockH * 60 + clockM
        // Seconds are ignored, so a time one minute ahead may be only seconds away.
        val tempTime = clockTempTime - curTempTime
        val diffTime = when {
            tempTime < 0 || 2 < tempTime ->{
                // In this branch a positive difference is always greater than 2, so the alarm is
                // still due today; a negative one rolls to the next day.
                if (clockTempTime > curTempTime){
                    getCurDate(YYYY_MM_DD)
                }else{
                    getTomorrowDate(YYYY_MM_DD)
                }
            }
            else -> ""
        }
        return diffTime
    }

    /**
     * Formats the current moment with the device's default time zone and locale.
     */
    private fun getCurDate(format: String): String {
        // 获取当前时间
        val currentTime = Date()
        // 设置日期转换模板
        val formatter = SimpleDateFormat(format)
        return formatter.format(currentTime)
    }

    private fun getTomorrowDate(type: String): String {
        val date = Date()// 当前时间
        val calendar = GregorianCalendar()
        calendar.time = date // 把当前时间赋给日历
        // Adding a day rolls month and year as needed, for example December 31 becomes January 1
        // of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, 1) // 设置为后一天
        val dateBef = calendar.time
        val dateFormat = SimpleDateFormat(type)
        return dateFormat.format(dateBef)
    }


    private fun initPop() {
        // The popup fills the screen; its mFlParent background and the cancel button both dismiss
        // it.
        mPopupWindow = PopupWindow(getPopView(), LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        mPopupWindow?.isOutsideTouchable = true //外部可点击
        mPopupWindow?.isFocusable = true //可获取焦点
        // A background drawable has to be set, as the existing comment notes, so that outside
        // touches and the back key can close the popup.
        mPopupWindow?.setBackgroundDrawable(BitmapDrawable()) //设置背景后点击外部或按返回键可关闭
    }

    /**
     * Builds seven unchecked rows, each pairing a weekday display name with a code from W1 to W7
     * in Monday-to-Sunday order.
     */
    private fun getPopView(): View {
        val dataList: MutableList<AddClockPopVo> = ArrayList()
        dataList.add(AddClockPopVo("周一", "W1", false))
        dataList.add(AddClockPopVo("周二", "W2", false))
        dataList.add(AddClockPopVo("周三", "W3", false))
        dataList.add(AddClockPopVo("周四", "W4", false))
        dataList.add(AddClockPopVo("周五", "W5", false))
        dataList.add(AddClockPopVo("周六", "W6", false))
        dataList.add(AddClockPopVo("周日", "W7", false))

        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_add_clock, null)
        val popRecView = mPopView!!.findViewById<RecyclerView>(R.id.mRecyclerView)
        popRecView.layoutManager = LinearLayoutManager(this)
        popRecView.adapter = mAddClockPopAdapter
        mAddClockPopAdapter.setNewData(dataList)
        // A tap flips the row's checkSelect and redraws that row; when doubleClick(position)
        // returns true the tap is ignored.
        mAddClockPopAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position))
                return@setOnItemClickListener
            val addClockPopVo: AddClockPopVo = mAddClockPopAdapter.data[position] as AddClockPopVo
            addClockPopVo.checkSelect = !addClockPopVo.checkSelect
            mAddClockPopAdapter.setData(position, addClockPopVo)
        }

        mPopView!!.findViewById<FrameLayout>(R.id.mFlParent)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismissPop()
                }
            })
        mPopView!!.findViewById<TextView>(R.id.mTvCancel).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dismissPop()
            }
        })
        mPopView!!.findViewById<TextView>(R.id.mTvEnsure).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears mRepeat, then appends the codes of checked rows in list order, not tap
                // order. Checking Wednesday, then Monday, gives "W1W3", and the label becomes the
                // two names joined by the separator.
                var repeat = ""
                mRepeat = repeat
                val list: List<Any> = mAddClockPopAdapter.data
                val weekList: MutableList<AddClockPopVo> = ArrayList()
                for (item in list) {
                    if ((item as AddClockPopVo).checkSelect) {
                        weekList.add(item)
                    }
                }

                weekList.forEach {
                    mRepeat += it.weekValue
                    repeat += it.name + "、"
                }
                // With nothing checked, the label shows the one-time text and mRepeat stays empty;
                // otherwise the trailing separator is trimmed.
                if (repeat.isEmpty()) {
                    repeat = "响一次"
                } else if (repeat.endsWith("、")) {
                    repeat = repeat.substring(0, repeat.length - 1)
                }
                mDataBind.mTvRepeatValue.text = repeat
                dismissPop()
            }
        })
        return mPopView!!
    }

    /**
     * Relies on initPop having run, since both calls use non-null assertions.
     */
    private fun dismissPop() {
        if (mPopupWindow!!.isShowing)
            mPopupWindow!!.dismiss()
    }

    override fun getLayoutId() = R.layout.activity_add_alarm_clock

    companion object {
        private const val KEY_ID = "id"
        private const val VISIBLE_COUNT = 5
        /**
         * 24-hour hours and minutes, split on ":" by setClockTime.
         */
        private const val HH_DD = "HH:mm"
        /**
         * Compact date sent in the alarm bean, for example 20240105 style with no separators.
         */
        private const val YYYY_MM_DD = "yyyyMMdd"
        private const val SPACING = 2.5f

        /**
         * Puts the device id under KEY_ID, which initView reads back.
         */
        fun start(context: Context, deviceId: String) {
            val starter = Intent(context, AddAlarmClockActivity::class.java)
            starter.putExtra(KEY_ID, deviceId)
            context.startActivity(starter)
        }
    }
}
