package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import kotlin.jvm.internal.Ref

/**
 * msg.element is the label shown before 成功; the UI switches to videoId only on success.
 */
class ChangeQualityListener(val msg: Ref.ObjectRef<*>, val activity: MeariCameraMonitorActivity, val videoId: Int) :
        MeariDeviceListener {
    override fun onSuccess(successMsg: String) {
        ToastUtils.showShort("${msg.element}" + "成功")
        activity.changeQualityUI(videoId)
    }

    override fun onFailed(errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }
}
