/*
 * Logs the result of a share-message deletion, adding the error code and description on failure;
 * nothing else responds to the outcome.
 */
package com.belviro.android.storemonitor.view

import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.callback.IResultCallback

class VideoCameraDeleteShareMsgCallback : IResultCallback {

    override fun onSuccess() {
        LogUtils.e("deleteShareMsg-success")
    }

    override fun onError(errorCode: Int, errDesc: String) {
        LogUtils.e("deleteShareMsg,$errorCode,$errDesc")
    }
}
