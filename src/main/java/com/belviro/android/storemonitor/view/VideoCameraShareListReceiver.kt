/*
 * Fetches the user's share messages and accepts each one whose state is "2", storing their count
 * in mTotalMsgCount before the first acceptShare. If none match or the fetch fails, it calls
 * checkResult directly instead.
 */
package com.belviro.android.storemonitor.view

import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.ShareMessage
import com.meari.sdk.callback.IShareMessageCallback

class VideoCameraShareListReceiver(private val fragment: VideoCameraFragment) {

    fun receive() {
        MeariUser.getInstance().getShareMessage(object : IShareMessageCallback {
            override fun onSuccess(data: ArrayList<ShareMessage>) {
                val list = data.filter { it.state == "2" }
                // This also covers an empty fetch. For example, states ["1","2","2"] leave two
                // messages, which sets the count to 2 and makes two acceptShare calls.
                if (list.isEmpty()) {
                    fragment.checkResult()
                } else {
                    // The count is stored before any accept starts, so it is already in place when
                    // the acceptShare calls run.
                    fragment.mTotalMsgCount = list.size
                    list.forEach {
                        fragment.acceptShare(it)
                    }
                }

            }

            override fun onError(errorCode: Int, errDesc: String) {
                LogUtils.e("receiveShareList,$errorCode,$errDesc")
                fragment.checkResult()
            }
        })
    }
}
