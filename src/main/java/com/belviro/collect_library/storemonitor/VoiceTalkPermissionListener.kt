/*
 * Routes a microphone-permission result to one of two talk-start paths, chosen by which
 * constructor built the listener. Each path gives up on denial; otherwise it computes the talk
 * type from the camera info, shows a loading popup and asks the device controller to start voice
 * talk with a result listener and a volume listener. On the activity path,
 * MonitorVoiceTalkListener hides the popup and copies the talking flag into the data binding,
 * while the volume listener ignores its callbacks.
 */
package com.belviro.collect_library.storemonitor

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.listener.MeariDeviceTalkVolumeListener
import com.belviro.collect_library.utils.HmCRxPermissionUtil

/**
 * Starts the two-way talk once the microphone permission is granted, for a camera fragment or the
 * monitor activity.
 */
internal class VoiceTalkPermissionListener<DB : ViewDataBinding> private constructor(
    private val mFragment: MeariCameraBaseFragment<DB>?,
    private val activity: MeariCameraMonitorActivity?,
) : HmCRxPermissionUtil.OnRequestPermissionListener2 {

    /**
     * The primary constructor is private and each public constructor passes null for the other
     * host, so only one of mFragment and activity is set.
     */
    constructor(fragment: MeariCameraBaseFragment<DB>) : this(fragment, null)

    constructor(activity: MeariCameraMonitorActivity) : this(null, activity)

    /**
     * The fragment VoiceTalkListener updates; set on the fragment path only.
     */
    val fragment: MeariCameraBaseFragment<DB>
        get() = mFragment!!

    override fun onRequestPermission(granted: Boolean) {
        // The activity check comes first, so on the activity path the fragment getter, which
        // throws when mFragment is null, is never reached.
        if (activity != null) {
            onActivityPermission(activity, granted)
            return
        }
        if (!granted) {
            return
        }

        // Throws if the fragment has no camera info.
        val cameraInfo = fragment.mCameraInfo!!
        val type: Int = fragment.getTalkType(cameraInfo)
        fragment.showLoadingPop("开启对讲中...")

        val deviceController = fragment.mDeviceController
        if (deviceController != null) {
            deviceController.startVoiceTalk(type, VoiceTalkListener(this), VoiceTalkVolumeListener())
        }
    }

    private fun onActivityPermission(activity: MeariCameraMonitorActivity, isGranted: Boolean) {
        if (!isGranted) return
        // 对讲
        val talkType = activity.getTalkType(activity.mCameraInfo!!)
        activity.showLoadingPop("开启对讲中...")
        activity.mDeviceController?.startVoiceTalk(
            talkType,
            MonitorVoiceTalkListener(activity),
            MonitorVoiceTalkVolumeListener(),
        )
    }

    private class MonitorVoiceTalkListener (private val activity: MeariCameraMonitorActivity) : MeariDeviceListener {
        override fun onSuccess(successMsg: String) {
            activity.hideLoadingPop()
            // The flag is set on the activity first and then copied into the binding, so both hold
            // the same value after success or failure.
            activity.isTalking = true
            activity.mDataBind.isTalking = activity.isTalking
            ToastUtils.showShort("开始双向对讲")
        }

        override fun onFailed(errorMsg: String) {
            activity.hideLoadingPop()
            activity.isTalking = false
            activity.mDataBind.isTalking = activity.isTalking
            ToastUtils.showShort("双向对讲异常，请稍后重试")
        }

    }

    private class MonitorVoiceTalkVolumeListener() : MeariDeviceTalkVolumeListener {
        override fun onTalkVolume(curVolume: Int) {}
        override fun onFailed(errorMsg: String) {}
    }
}
