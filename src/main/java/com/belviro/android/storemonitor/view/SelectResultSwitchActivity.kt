/*
 * Offers the ways to add an execution result to the scene held in CustomSceneHelper: a delay, a
 * device or a smart scene, with each click passed to a CustomSceneHelper method. While this screen
 * is open, CustomSceneHelper.mSelectTerm is false, and finishThis sets it back to true, so both
 * the back arrow and the system back key go through finishThis. A delay chosen elsewhere arrives
 * as an event and is shown in seconds.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectResultSwitchBinding
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 执行结果处理页面，选择执行结果开关
 */
class SelectResultSwitchActivity : BaseDataBindActivity<ActivitySelectResultSwitchBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_select_result_switch
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The flag is cleared here and restored only in finishThis, so the shared value stays
        // false for as long as this screen is open.
        CustomSceneHelper.mSelectTerm = false
        val onClickListener = View.OnClickListener { v: View ->
            when (v.id) {
                mDataBind.topTitle.ivBack.id ->     //返回
                    finishThis()
                R.id.vDelay ->   //延时
                    CustomSceneHelper.continueAddResultDelay(this)
                R.id.tvSelectDevice ->   //选择设备
                    CustomSceneHelper.addExcuteResult(this,CustomSceneHelper.C_A_RESULT_SELECT_DEVICE)
                R.id.tvSmartScene ->   //选择智能场景
                    CustomSceneHelper.selectSmartScene(this)
            }
        }
        onClick(onClickListener,
            mDataBind.topTitle.ivBack,
            mDataBind.includeResults.vDelay,
            mDataBind.includeResults.tvSmartScene ,
            mDataBind.includeResults.tvSelectDevice)
    }

    /**
     * 延时时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDelay(mEvent: SMEventMsg.OnSelectDelayTime) {
        val mSelectDelayTime = mEvent.mSelectDelayTime
        // Shows the value followed by the seconds unit; for example, a delay of 5 is shown as
        // "5秒".
        mDataBind.includeResults.tvDelayValue.setText("${mSelectDelayTime}秒")
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onBackPressed() {
        finishThis()
    }

    private fun finishThis() {
        CustomSceneHelper.mSelectTerm = true
        val mScene: CustomSceneDetailVo? = CustomSceneHelper.mScene
        // Clears scenePosition on the shared scene before closing, so a position left there does
        // not carry over after this screen ends.
        if (mScene?.scenePosition != null) {
            CustomSceneHelper.mScene?.scenePosition = null
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pageType: Int, sceneType: Int) {
            val starter = Intent(context, SelectResultSwitchActivity::class.java)
            starter.putExtra("pageType", pageType)
            starter.putExtra("sceneType", sceneType)
            context.startActivity(starter)
        }
    }

}
