/*
 * Lets the user mark the camera selected in CustomSceneHelper as online or offline, and writes
 * that choice back into the helper's scene state. Each button sets mMonitorNum, calls addOrUpdate,
 * then calls finishAffinity. addOrUpdate uses the helper's flags to choose between updating an
 * item, setting a new one, or adding an execute result directly.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermCameraOnlineBinding
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

/**
 * 只有摄像机，才需要判断属于在线还是不在线
 */
class TermCameraOnlineActivity : BaseDataBindActivity<ActivityTermCameraOnlineBinding>() {
    /**
     * Comes from the deviceType extra, 0 when absent, and is only passed to the binding.
     */
    var mDeviceType: Int = 0
    var mDevice: SceneTermOrResultVo? = null;
    var mMonitorNum:String ="";

    companion object {
        const val MONITOR_ONLINE = "311"
        const val MONITOR_OFFLINE = "312"
        private const val DEVICE_TYPE = "deviceType"

        fun start(context: Context, deviceType: Int) {
            val intent = Intent(context, TermCameraOnlineActivity::class.java);
            intent.putExtra(DEVICE_TYPE, deviceType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_term_camera_online

    override fun initView(savedInstanceState: Bundle?) {
        mDevice = CustomSceneHelper.mCurSelectDevice2
        mDeviceType = intent.getIntExtra(DEVICE_TYPE, 0)
        mDataBind.deviceType = mDeviceType
        mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_home_back_short)
        mDataBind.topTitle.tvTitle.text = mDevice?.deviceName ?: "摄像机"
        val listener = View.OnClickListener { view ->
            when (view.id) {
                mDataBind.topTitle.ivBack.id -> finish()
                R.id.mOnline -> {
                    mMonitorNum = MONITOR_ONLINE
                    // This runs before finishAffinity so the helper state and any UpdateOnOff
                    // event are in place before the screens close.
                    addOrUpdate()
                    finishAffinity();
                }

                R.id.mOffline -> {
                    mMonitorNum = MONITOR_OFFLINE
                    addOrUpdate()
                    finishAffinity();
                }
            }
        }
        onClick(listener, mDataBind.mOnline, mDataBind.mOffline, mDataBind.topTitle.ivBack)
    }

    private fun addOrUpdate() {
        // When there is a detail page, the item is updated or newly set, and UpdateOnOff is
        // posted; a new item also triggers updateRequestOnOff when mContiueAddTerm is true.
        if (CustomSceneHelper.mHasDetailPage) {
            if (CustomSceneHelper.mIsUpdateItem) {//更新
                CustomSceneHelper.updateVideoCamera(mMonitorNum);
            } else {
                CustomSceneHelper.setSelectVideoCamera(mMonitorNum)
                if (CustomSceneHelper.mContiueAddTerm) {
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        }else{
            addDevice()
        }
    }

    /**
     * 无详情页面时添加执行结果
     */
    fun addDevice(){
        CustomSceneHelper.setSelectVideoCamera(mMonitorNum)
        val result =
            if (CustomSceneHelper.mSelectTerm) 2
            else 5
        CustomSceneHelper.addExcuteResult(this, result)
    }

}
