/*
 * Logs the result of deleting a share message at error level under a fixed tag: a fixed marker on
 * success, or the code and text on error.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.callback.IResultCallback

internal class DeleteShareMsgCallback : IResultCallback {
    override fun onSuccess() {
        LogUtils.e("觅睿账号信息","deleteShareMsg-success")
    }

    override fun onError(code: Int, error: String) {
        LogUtils.e("觅睿账号信息",code.toString()+","+error)
    }
}
