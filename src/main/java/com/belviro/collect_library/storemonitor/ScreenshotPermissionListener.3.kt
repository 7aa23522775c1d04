package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class ScreenshotPermissionListener(private val fragment: MeariCameraPlayBackFragment) : HmCRxPermissionUtil.OnRequestPermissionListener2 {

    override fun onRequestPermission(allPermission: Boolean) {
        // If any permission is denied, nothing happens and no message is shown.
        if (allPermission) {
            FileUtils.createOrExistsDir(fragment.DOCUMENT_PATH)
            // The millisecond timestamp names each file, e.g. 1700000000000.jpg.
            val screenShotFile = "${fragment.DOCUMENT_PATH}/${System.currentTimeMillis()}.jpg"

            fragment.mDeviceController?.snapshot(screenShotFile, object : MeariDeviceListener {
                override fun onSuccess(sn: String) {
                    // The upload starts only after the snapshot succeeds; a failure only shows a
                    // toast.
                    fragment.upFile(screenShotFile)
                }

                override fun onFailed(code: String) {
                    ToastUtils.showShort("截图失败")
                }
            })
        }
    }
}
