/*
 * Finishes an attempt to start two-way talk. Both outcomes hide the fragment's loading popup
 * first, then show a toast and set the talk UI to true on success or false on failure.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener

internal class VoiceTalkListener(private val host: VoiceTalkPermissionListener<*>) : MeariDeviceListener {

    override fun onSuccess(successMsg: String) {
        host.fragment.hideLoadingPop()
        ToastUtils.showShort("开始双向对讲")
        host.fragment.changeVoiceTalkUI(true)
    }

    override fun onFailed(errorMsg: String) {
        host.fragment.hideLoadingPop()
        ToastUtils.showShort("双向对讲异常，请稍后重试")
        host.fragment.changeVoiceTalkUI(false)
    }
}
