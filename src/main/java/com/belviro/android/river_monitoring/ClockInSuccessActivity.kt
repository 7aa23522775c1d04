/*
 * Confirmation screen shown after a clock-in succeeds, displaying the current time. The back
 * button is routed through RxViewUtil.aviodDoubleClick, and its consumer finishes the activity.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityClockInSuccessBinding
import com.belviro.android.common.util.DateUtils
import com.belviro.android.news.entity.EBEvent
import com.belviro.android.news.util.RxViewUtil
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import io.reactivex.functions.Consumer

class ClockInSuccessActivity : BaseDataBindActivity<ActivityClockInSuccessBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ClockInSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clock_in_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        RxViewUtil.aviodDoubleClick(mDataBind.mAppCompatIvBack, object: Consumer<Any> {
            override fun accept(t: Any?) {
                finish()
            }
        })
        mDataBind.tvClockTime.text = "打卡时间：${DateUtils.getNowShortHour()}"
    }

    override fun onStop() {
        super.onStop()
        // Posting in onStop means a ClockSuccessEvent goes out whenever the screen stops. That
        // includes being sent to the background, not only finishing, so subscribers may receive it
        // more than once.
        EventBusManager.INSTNNCE.post(EBEvent.ClockSuccessEvent())
    }
}
