/*
 * Receives the outcome of starting a device preview. On success it first reapplies the fragment's
 * current mute flag. On either outcome it posts a runnable through runOnUiThread, which sets play
 * status 1 on success or 5 on failure.
 */
package com.belviro.android.storemonitor.view

import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.listener.MeariDeviceListener

class VideoCameraPreviewListener(val fragment: VideoCameraFragment) : MeariDeviceListener {

    override fun onSuccess(successMsg: String) {
        LogUtils.e("设备预览成功")
        // Passing isMute back into setMute makes the new stream follow the mute choice the
        // fragment already holds.
        fragment.setMute(fragment.isMute)
        fragment.mActivity.runOnUiThread(VideoCameraPreviewSuccessRunnable(this))
    }

    override fun onFailed(errorMsg: String) {
        LogUtils.e("设备预览失败,$errorMsg")
        fragment.mActivity.runOnUiThread(VideoCameraPreviewFailedRunnable(this))
    }
}
