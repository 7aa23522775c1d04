/*
 * Fetches the account's share messages and accepts every one whose state is "2". There are two
 * copies of this flow: one works on a camera fragment and one is an extension on the monitor
 * activity. Both fall back to checkResult when nothing matches or the fetch fails.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.ShareMessage
import com.meari.sdk.callback.IShareMessageCallback

internal fun receiveShareList(fragment: MeariCameraBaseFragment<*>) {
    MeariUser.getInstance().getShareMessage(object : IShareMessageCallback {
        override fun onSuccess(shareMessages: ArrayList<ShareMessage>) {
            // For example, messages with states "1", "2", "2" give a list of two, so
            // mTotalMsgCount becomes 2 and acceptShare runs twice.
            val filterList = shareMessages.filter { it.state == "2" }
            if (filterList.isEmpty()) {
                fragment.checkResult()
            } else {
                // The total is assigned before any acceptShare call, so it is already set when the
                // first acceptance starts.
                fragment.mTotalMsgCount = filterList.size
                filterList.forEach {
                    fragment.acceptShare(it)
                }
            }
        }

        override fun onError(code: Int, error: String) {
            LogUtils.e("receiveShareList,$code,$error")
            // A failed fetch is handled like an empty list: the host still gets checkResult, so
            // its flow continues.
            fragment.checkResult()
        }
    })
}

/**
 * Same filter, count and accept order as the fragment version, run against the activity's own
 * members.
 */
fun MeariCameraMonitorActivity.receiveShareList() {
    MeariUser.getInstance().getShareMessage(object : IShareMessageCallback {
        override fun onSuccess(shareMessages: ArrayList<ShareMessage>) {
            val receiveShareList = arrayListOf<ShareMessage>()
            for (shareMessage in shareMessages) {
                if (shareMessage.state == "2") receiveShareList.add(shareMessage)
            }
            if (receiveShareList.isEmpty()) {
                checkResult()
            } else {
                mTotalMsgCount = receiveShareList.size
                for (shareMessage in receiveShareList) acceptShare(shareMessage)
            }
        }

        override fun onError(code: Int, error: String) {
            LogUtils.e("receiveShareList,$code,$error")
            checkResult()
        }
    })
}
