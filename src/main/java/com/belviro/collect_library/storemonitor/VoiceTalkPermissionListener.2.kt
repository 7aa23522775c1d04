package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.listener.MeariDeviceTalkVolumeListener
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class VoiceTalkPermissionListener(private val activity: MeariCameraMonitorActivity) : HmCRxPermissionUtil.OnRequestPermissionListener2 {

    override fun onRequestPermission(isGranted: Boolean) {
        if (!isGranted) return
        // 对讲
        val talkType = activity.getTalkType(activity.mCameraInfo!!)
        // The loading popup is shown before the start request; both callbacks hide it.
        activity.showLoadingPop("开启对讲中...")
        activity.mDeviceController?.startVoiceTalk(
            talkType,
            VoiceTalkListener(activity),
            VoiceTalkVolumeListener(),
        )
    }

    /**
     * On success and on failure, isTalking and the binding flag are set together so they never
     * diverge.
     */
    private class VoiceTalkListener (private val activity: MeariCameraMonitorActivity) : MeariDeviceListener {
        override fun onSuccess(successMsg: String) {
            activity.hideLoadingPop()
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

    /**
     * Talk volume updates and volume errors are ignored.
     */
    private class VoiceTalkVolumeListener() : MeariDeviceTalkVolumeListener {
        override fun onTalkVolume(curVolume: Int) {}
        override fun onFailed(errorMsg: String) {}
    }
}
