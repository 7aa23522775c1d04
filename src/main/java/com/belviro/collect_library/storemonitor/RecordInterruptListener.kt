/*
 * Handles the SDK's notice that an MP4 recording stopped early. It shows a toast, clears the
 * fragment's record state and resets the stop-recording UI with false. The reason code is unused.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceRecordMp4Listener

internal class RecordInterruptListener(private val permission: StartRecordPermissionListener) : MeariDeviceRecordMp4Listener {
    override fun RecordMp4Interrupt(reason: Int) {
        ToastUtils.showShort("录制中断")
        permission.fragment.setRecordState(false)
        permission.fragment.stopRecordMP4UI(false)
    }
}
