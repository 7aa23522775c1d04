/*
 * Starts MP4 recording once storage permissions are granted, writing to a file named by timestamp
 * under DOCUMENT_PATH.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil

internal class StartRecordPermissionListener(val fragment: MeariCameraBaseFragment<*>) : HmCRxPermissionUtil.OnRequestPermissionListener2 {
    override fun onRequestPermission(isAllGrant: Boolean) {
        if (!isAllGrant) return
        FileUtils.createOrExistsDir(fragment.DOCUMENT_PATH)
        val path = "${fragment.DOCUMENT_PATH}/${System.currentTimeMillis()}.mp4"
        // mRecordPath is set before recording starts, so it holds this path even if the start
        // fails or the controller is null.
        fragment.mRecordPath = path
        // Both callbacks receive this listener and reach the fragment through it.
        fragment.mDeviceController?.startRecordMP4(path, StartRecordListener(this), RecordInterruptListener(this))
    }
}
