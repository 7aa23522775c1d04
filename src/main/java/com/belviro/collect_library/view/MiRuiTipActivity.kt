/*
 * Shows a tip screen for adding a device. It receives an HmCDeviceAddParam from start and calls
 * MeariHelper.loginMR while the view is being set up. When the next button is tapped, it passes
 * that same parameter on to SetWifiActivity. It also finishes itself whenever a CloseActivity
 * event is delivered on the main thread.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.databinding.HmCActivityMiruiTipBinding
import com.belviro.collect_library.oa_system.entity.CloseActivity
import com.belviro.collect_library.utils.MeariHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MiRuiTipActivity : BaseDataBindActivity<HmCActivityMiruiTipBinding>() {

    companion object {
        const val KEY_ADD_PARAM = "cameraAddParam"

        @JvmStatic
        fun start(context: Context, mHmCDeviceAddParam: HmCDeviceAddParam) {
            val intent = Intent(context, MiRuiTipActivity::class.java)
            intent.putExtra(KEY_ADD_PARAM, mHmCDeviceAddParam)
            context.startActivity(intent)
        }

    }

    /**
     * Stays null when the activity is launched without the extra, and the next button then does
     * nothing.
     */
    var mHmCDeviceAddParam: HmCDeviceAddParam? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_mirui_tip
    }


    override fun initView(savedInstanceState: Bundle?) {
        mHmCDeviceAddParam = intent.getSerializableExtra(KEY_ADD_PARAM) as HmCDeviceAddParam?
        MeariHelper.loginMR()
        onClick()
    }

    private fun onClick() {
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.iv_back -> finish()
                    R.id.iv_next -> {
                        // This check protects the !! below. With no parameter, the tap is ignored
                        // instead of opening SetWifiActivity.
                        if (mHmCDeviceAddParam != null) {
                            SetWifiActivity.start(this@MiRuiTipActivity, mHmCDeviceAddParam!!)
                        }
                    }
                }

            }
        }, mDataBind.ivBack, mDataBind.ivNext)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Any posted CloseActivity event finishes this screen, and it is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun close(mEvent: CloseActivity) {
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true opts this screen into the base class's EventBus handling, which close depends
     * on to receive CloseActivity events.
     */
    override fun useEventbus(): Boolean {
        return true
    }
}
