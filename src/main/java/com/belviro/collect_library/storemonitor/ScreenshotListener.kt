/*
 * Finishes a camera-fragment snapshot started by ScreenshotPermissionListener. On success it
 * passes the saved path to screenshotUI with true.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener

internal class ScreenshotListener(private val permission: ScreenshotPermissionListener,
                         private val path: String):
    MeariDeviceListener {
    override fun onSuccess(msg: String) {
        ToastUtils.showShort("截图成功")
        permission.fragment.screenshotUI(true,path)
    }

    override fun onFailed(msg: String) {
        ToastUtils.showShort("截图失败")
        // The file at the path is deleted before the fragment is told, so screenshotUI(false) sees
        // no leftover image.
        FileUtils.delete(path)
        permission.fragment.screenshotUI(false,path)
    }
}
