package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermTimeBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.TermTimeAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.android.data.storemonitor.TermTimeVo
import java.util.Calendar

/**
 * 选择生效时间 / 延时时间
 */
class TermTimeActivity : BaseDataBindActivity<ActivityTermTimeBinding>() {
    companion object {
        private const val KEY_PAGE = "page"
        const val PAGE_EFFECT_TIME = 2 //生效时间
        const val PAGE_DELAY_TIME = 3 // 延时时间
        @JvmStatic
        fun start(context: Context, page: Int) {
            val intent = Intent(context, TermTimeActivity::class.java)
            intent.putExtra(KEY_PAGE, page)
            context.startActivity(intent)
        }
    }

    /**
     * Set by the picker's select callback, and resetCustom clears it; on the effect page
     * resetCustom only keeps the chosen time while this is true.
     */
    var mIsSure = false
    /**
     * Seconds chosen on the delay page; stays null until a pick passes the check in
     * showTimePicker.
     */
    var mSelectDelayTime : Long? = null
    /**
     * Seconds chosen on the effect page; 0 means nothing is chosen, and the save handler refuses
     * to continue with 0.
     */
    var mSelectEffectTime: Long = 0L

    var mPage = -1   //PAGE_EFFECT_TIME, PAGE_DELAY_TIME

    val mTimeAdapter: TermTimeAdapter by lazy { TermTimeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to -1 when the extra is missing, which matches neither page constant.
        mPage = intent.getIntExtra(KEY_PAGE, -1)
        mDataBind.mPageType = mPage
        initUI()
        val listener  = View.OnClickListener { view ->
            when(view.id) {
                mDataBind.ivBack.id -> finish()
                mDataBind.tvTimeKey.id,  mDataBind.tvTimeValue.id -> {
                    showTimePicker()
                }
                // The right-hand button saves or confirms, depending on the page.
                mDataBind.tvRight.id -> when(mPage) {
                    PAGE_EFFECT_TIME -> {
                        if (mSelectEffectTime == 0L) {
                            ToastUtils.showShort("请选择生效时间")
                            return@OnClickListener
                        }
                        CustomSceneHelper.setEffectTime(mSelectEffectTime)

                        // 从详情页进入且场景已开启时，只通知更新开关，不创建场景
                        if (CustomSceneHelper.mHasDetailPage) {
                            val sceneConditionConcurrent = CustomSceneHelper.getSceneConditionConcurrent()
                            if (sceneConditionConcurrent != null) {
                                // A non-null value other than 1 falls through to creating the
                                // scene below.
                                if (sceneConditionConcurrent == 1) {
                                    EventBusUtils.getInstance().post(SMEventMsg.UpdateOnOff(true))
                                    finishAffinity()
                                    return@OnClickListener
                                }
                            }
                        }
                        // finishAffinity then closes this activity and the ones below it in the
                        // same task.
                        CustomSceneHelper.createDeviceScene(this, 4)
                        finishAffinity()
                    }
                    PAGE_DELAY_TIME -> {
                        // The text is checked rather than mSelectDelayTime because initUI clears
                        // it, and only a pick that passes the check in showTimePicker fills it in.
                        val text = mDataBind.tvTimeValue.text.toString()
                        if(text.isEmpty()){
                            ToastUtils.showShort("请选择延时的 \"时刻\"")
                            return@OnClickListener
                        }
                        mSelectDelayTime?.let {
                            CustomSceneHelper.setResultDeviceDelayTime(it)
                            EventBusUtils.getInstance().post(SMEventMsg.OnSelectDelayTime(it))
                        }
                        finish()
                    }
                }
            }
        }
        onClick(listener, mDataBind.ivBack, mDataBind.tvTimeKey, mDataBind.tvTimeValue,
            mDataBind.llDialog.tvEnsure, mDataBind.llDialog.llContent, mDataBind.llDialog.tvCancel, mDataBind.tvRight)
    }

    override fun getLayoutId(): Int = R.layout.activity_term_time

    override fun initData(savedInstanceState: Bundle?) {

        // Falls back to 5 seconds when no device is selected or the device has no effect time.
        mSelectEffectTime = CustomSceneHelper.mCurSelectDevice2?.effectTime?: 5L

    }

    private fun showTimePicker() {
        val timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            var time = TimeUtils.date2String(date, "mm:ss")
            mIsSure = true
            val times = time.split(":")
            // Despite its name, minute holds total seconds: a pick of 02:30 gives 2*60+30 = 150.
            var minute = times[0].toLong() * 60 + times[1].toLong()
            if (mPage == PAGE_EFFECT_TIME) {
                // For example, 00:45 gives 45 and is rejected, so the effect time is at least one
                // minute.
                if (minute < 60) {
                    ToastUtils.showShort("至少选择1分钟以上")
                    // This clears mIsSure while keeping the current value, so a later dismiss, now
                    // with mIsSure false, resets the selection.
                    resetCustom()
                    return@OnTimeSelectListener
                }
                time = CustomSceneHelper.getFormatSecond(minute)
                mSelectEffectTime = minute // 生效时长  同 生效时间
            } else if (mPage == PAGE_DELAY_TIME) {
                if (minute <= 0) {
                    ToastUtils.showShort("至少选择0s以上")
                    return@OnTimeSelectListener
                }
                time = CustomSceneHelper.getFormatSecond(minute)
                mSelectDelayTime = minute // 延时时长
            }
            mDataBind.tvTimeValue.text = time
        }).setType(booleanArrayOf(false, false, false, false, true, true)) // 只显示分、秒
                .setLabel("年", "月", "日", "时", "分", "秒")
        if (mPage == PAGE_EFFECT_TIME) {
            // A value of 0 or below, such as the -1 of the "自定义" item, makes initDefault show 1:00
            // instead.
            initDefault(timePickerView, mSelectEffectTime)
        } else if (mPage == PAGE_DELAY_TIME) {
            initDefault(timePickerView, mSelectDelayTime?:0)
        }
        timePickerView.setLineSpacingMultiplier(2.0f)
        val pvTime = timePickerView.build()
        pvTime.show()
        // Every dismissal runs resetCustom, whether or not a time was confirmed.
        pvTime.setOnDismissListener { resetCustom() }
    }

    /**
     * 初始化 显示时间
     */
    fun initDefault(timePickerBuilder: TimePickerBuilder, sTime: Long) {
        if (sTime <= 0) {
            val calendar = Calendar.getInstance()
            // The indexed set calls Calendar.set(year, month, date, hourOfDay, minute, second), so
            // minute becomes 1 and second becomes 0, and the picker opens at 01:00.
            calendar[calendar[Calendar.YEAR] - 1900, calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_WEEK], calendar[Calendar.HOUR_OF_DAY], 1] = 0
            timePickerBuilder.setDate(calendar) // 默认1分0秒
        } else {
            val calendar = Calendar.getInstance()
            // Treats the seconds as epoch milliseconds so the minute and second columns start from
            // them; for example, 150 opens at 02:30 under a whole-hour zone offset.
            calendar.timeInMillis = sTime * 1000
            timePickerBuilder.setDate(calendar)
        }
    }

    /**
     * 如果不是确定，重置状态
     */
    fun resetCustom() {
        // The delay page keeps its last value, and only the flag is cleared.
        if (mPage == PAGE_EFFECT_TIME) {
            if (!mIsSure) {
                mSelectEffectTime = 0
                // -1 removes the highlight from every item in the list.
                mTimeAdapter.setSelectPos(-1)
            }
        }
        mIsSure = false
    }

    /**
     * 初始化 数据
     */
    private fun initUI() {
        val title: String
        val btnText: String
        when (mPage) {
            PAGE_EFFECT_TIME -> {
                title = "选择生效时间"
                btnText = "保存"
                mDataBind.mRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                mDataBind.mRv.adapter = mTimeAdapter
                mTimeAdapter.setOnItemClickListener { _, _, position ->
                    val bean = mTimeAdapter.data[position]
                    // For the "自定义" item this stores -1 until the picker confirms a time.
                    mSelectEffectTime = bean.type
                    mTimeAdapter.setSelectPos(position)
                    if (bean.isCustom) {
                        showTimePicker()
                    }
                }
                val datas = ArrayList<TermTimeVo>()
                // Builds 15 items: 1 to 10 seconds, then 20, 30, 40 and 50, with the custom item
                // last.
                for (i in 1L..10L) {
                    var data = TermTimeVo("${i}秒", i, false, false)
                    datas.add(data)
                }
                datas.add(TermTimeVo("20秒", 20L, false, false))
                datas.add(TermTimeVo("30秒", 30L, false, false))
                datas.add(TermTimeVo("40秒", 40L, false, false))
                datas.add(TermTimeVo("50秒", 50L, false, false))
                datas.add(TermTimeVo("自定义", -1L, false, true))
                mTimeAdapter.setNewData(datas)

                // The current scene time is used to pick the highlighted item, with 5 seconds when
                // none is set.
                val deviceSceneTime = CustomSceneHelper.getDeviceSceneSameTime()?:5L
                val info = TermTimeVo(deviceSceneTime.toString(), deviceSceneTime, true)

                val indexOf = mTimeAdapter.data.indexOf(info)

                // When no item matches, the last item, "自定义", is highlighted.
                if(indexOf == -1){
                    mTimeAdapter.setSelectPos(mTimeAdapter.data.size -1)
                }else {
                    mTimeAdapter.setSelectPos(indexOf)
                }

            }
            PAGE_DELAY_TIME -> {
                title = "延时"
                btnText = "确定"
            }
            else -> {
                title = ""
                btnText = ""
            }
        }

        mDataBind.tvTitle.text = title
        mDataBind.tvRight.text = btnText
        if(mPage == PAGE_DELAY_TIME){
            // Starts the delay page empty so that confirming without a pick is refused.
            mDataBind.tvTimeValue.text = ""
        }
    }
}
