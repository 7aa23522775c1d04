/*
 * Handles the result of starting voice talk. On either outcome it hides the loading popup, sets
 * isTalking to true or false, refreshes the microphone through setMicrophone and shows a short
 * toast saying whether talk started or failed.
 */
package com.belviro.android.storemonitor.view

import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener

class VideoCameraVoiceTalkListener(private val owner: VideoCameraVoiceTalkPermissionListener) : MeariDeviceListener {

    override fun onSuccess(successMsg: String) {
        owner.fragment.hideLoadingPop()
        owner.fragment.isTalking = true
        owner.fragment.setMicrophone()
        ToastUtils.showShort("开始双向对讲")
    }

    override fun onFailed(errorMsg: String) {
        owner.fragment.hideLoadingPop()
        owner.fragment.isTalking = false
        owner.fragment.setMicrophone()
        ToastUtils.showShort("双向对讲异常，请稍后重试")
    }
}
