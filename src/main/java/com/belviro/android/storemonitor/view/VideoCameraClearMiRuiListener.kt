/*
 * Logs the success or failure message of a device stop-connect call at error level and takes no
 * other action on either outcome.
 */
package com.belviro.android.storemonitor.view

import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.listener.MeariDeviceListener

class VideoCameraClearMiRuiListener : MeariDeviceListener {

    override fun onSuccess(msg: String) {
        LogUtils.e("stopConnect------onSuccess----$msg")
    }

    override fun onFailed(msg: String) {
        LogUtils.e("stopConnect------onFailed----$msg")
    }
}
