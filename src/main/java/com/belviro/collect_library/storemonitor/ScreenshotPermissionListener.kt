package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil

internal class ScreenshotPermissionListener(val fragment:MeariCameraBaseFragment): HmCRxPermissionUtil.OnRequestPermissionListener2 {
    override fun onRequestPermission(isAllGrant: Boolean) {
        // If any permission is denied, nothing is created or captured.
        if (!isAllGrant) return
        FileUtils.createOrExistsDir(fragment.DOCUMENT_PATH)
        // Named by the current milliseconds. Two shots in the same millisecond share one path.
        val path = "${fragment.DOCUMENT_PATH}/${System.currentTimeMillis()}.jpg"
        // With no controller, no snapshot is taken and no callback fires.
        fragment.mDeviceController?.snapshot(path, ScreenshotListener(this,path))
    }
}
