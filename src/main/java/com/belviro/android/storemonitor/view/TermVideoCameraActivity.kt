/*
 * Lets the user pick a camera monitoring condition and passes the chosen code to the shared
 * CustomSceneHelper. The screen takes the selected device from CustomSceneHelper and the device
 * type from the launching intent, and binds both to the layout. Tapping one of the three condition
 * buttons stores its code in mMonitorNum and runs addOrUpdate, which uses the helper's flags to
 * pick an update, select or add path. Then finishAffinity closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermVideoCameraBinding
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class TermVideoCameraActivity : BaseDataBindActivity<ActivityTermVideoCameraBinding>() {

    var mDeviceType = 0
    /**
     * Empty until a condition button is tapped; it is set before addOrUpdate so the helper calls
     * receive the chosen code.
     */
    var mMonitorNum = ""// 监控类型
    var mDevice: SceneTermOrResultVo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_term_video_camera
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDevice = CustomSceneHelper.mCurSelectDevice2
        mDeviceType = intent.getIntExtra(DEVICE_TYPE, 0)
        mDataBind.deviceType = mDeviceType
        mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_home_back_short)
        // Uses the fixed camera title when no device is selected or the device has no name.
        mDataBind.topTitle.tvTitle.text = mDevice?.deviceName ?: "摄像机"

        onClick({ v: View ->
            when (v.id) {
                R.id.mStranger -> {
                    mMonitorNum = MONITOR_STRANGER
                    addOrUpdate()
                    // finishAffinity also closes the activities below this one in the task that
                    // share its affinity, unlike the back button, which calls finish.
                    finishAffinity()
                }
                R.id.mFamily -> {
                    mMonitorNum = MONITOR_FAMILY
                    addOrUpdate()
                    finishAffinity()
                }
                R.id.mMove -> {
                    mMonitorNum = MONITOR_MOVE
                    addOrUpdate()
                    finishAffinity()
                }
                R.id.iv_back -> finish()
            }
        }, mDataBind.mMove, mDataBind.mStranger, mDataBind.mFamily, mDataBind.topTitle.ivBack)
    }

    /**
     * With a detail page, an existing item is updated in place; otherwise the camera is selected
     * and the on/off request refreshed when more terms are being added. Both cases then post
     * UpdateOnOff.
     */
    private fun addOrUpdate() {
        if (CustomSceneHelper.mHasDetailPage) {
            if (CustomSceneHelper.mIsUpdateItem)
                CustomSceneHelper.updateVideoCamera(mMonitorNum)
            else {
                CustomSceneHelper.setSelectVideoCamera(mMonitorNum)
                if (CustomSceneHelper.mContiueAddTerm)
                    CustomSceneHelper.updateRequestOnOff()
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        } else
            addDevice()
    }

    fun addDevice() {

        CustomSceneHelper.setSelectVideoCamera(mMonitorNum)
        // Result code 2 when a term is being selected, 5 otherwise.
        val result = if (CustomSceneHelper.mSelectTerm) 2 else 5
        CustomSceneHelper.addExcuteResult(this, result)
    }

    companion object {

        private const val DEVICE_TYPE = "deviceType"
        const val MONITOR_STRANGER = "301"// 陌生人
        const val MONITOR_FAMILY = "302"// 家人
        const val MONITOR_MOVE = "303"//疑似移动

        fun start(
            context: Context,
            deviceType: Int
        ) {
            val intent = Intent(context, TermVideoCameraActivity::class.java)
            intent.putExtra(DEVICE_TYPE, deviceType)
            context.startActivity(intent)
        }
    }
}
