/*
 * Passes the screenshot callback's error string, together with the device's exteriorId, to the
 * manager that updates that device's cover in the video list.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.collect_library.storemonitor.DeviceFuncCallBack

class VideoCameraScreenshotCallback(private val exteriorId: String) : DeviceFuncCallBack {

    override fun errorReport(err: String) {
        SmModuleChangeManager.changeVideoSelectItemCover(exteriorId, err)// 更新视频设备列表的封面
    }
}
