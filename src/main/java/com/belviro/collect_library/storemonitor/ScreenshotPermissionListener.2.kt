package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class ScreenshotPermissionListener(private val activity: MeariCameraMonitorActivity) : HmCRxPermissionUtil.OnRequestPermissionListener2 {
    override fun onRequestPermission(b: Boolean) {
        // A denied permission ends here, with no directory created and no toast.
        if (!b) return
        FileUtils.createOrExistsDir(activity.DOCUMENT_PATH)
        // Millisecond timestamp names keep successive snapshots from overwriting each other.
        val filePath = activity.DOCUMENT_PATH + "/" + System.currentTimeMillis() + ".jpg"
        // With no controller the snapshot is skipped without any message.
        activity.mDeviceController?.snapshot(
                filePath,
                object : MeariDeviceListener {
                    override fun onSuccess(message: String) {
                        ToastUtils.showShort("截图成功")
                        activity.showScreenShotPicture(filePath, false)
                    }

                    override fun onFailed(message: String) {
                        ToastUtils.showShort("截图失败")
                        // Deletes whatever was written at filePath, so a failed shot leaves no
                        // file.
                        FileUtils.delete(filePath)
                    }
                })
    }
}
