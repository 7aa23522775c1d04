/*
 * Shows a tip screen before speech configuration and reports the user's choice over the event bus.
 * The config button posts SpeachStartConfig and leaves the screen open. Leaving by the back arrow
 * or by system back posts CancelSpeachConfig before finishing.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySpeachSetTipBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity

class SpeachSetTipActivity : BaseDataBindActivity<ActivitySpeachSetTipBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {

            val intent = Intent(context, SpeachSetTipActivity::class.java)
            // If an instance is already in the task, the activities above it are cleared instead
            // of stacking another screen on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        onClick({
            when (it.id) {
                R.id.ivBack -> {
                    finishThis()
                }
                R.id.tvConfig -> {
                    EventBusUtils.getInstance().post(SMEventMsg.SpeachStartConfig())
                }
            }
        }, mDataBind.ivBack, mDataBind.tvConfig)

    }

    /**
     * Sends system back through finishThis, so the cancel event is posted on this exit path too.
     */
    override fun onBackPressed() {
        finishThis()
    }

    fun finishThis() {
        EventBusUtils.getInstance().post(SMEventMsg.CancelSpeachConfig())
        finish()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_speach_set_tip
    }

}
