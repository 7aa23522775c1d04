/*
 * Camera page callback whose hooks do nothing by default, except onJumpAblum, which opens
 * CameraPhotoActivity with a null argument.
 */
package com.belviro.collect_library.storemonitor

import android.app.Activity

abstract class CameraBaseCallback {
    /**
     * 点击隐藏或显示控制器
     */
    open fun onHideShowControl(isShowed: Boolean) {

    }

    /**
     * 跳转到预览照片界面
     */
    open fun onJumpAblum(activity: Activity) {
        CameraPhotoActivity.start(activity, null)
    }

    /**
     * 修改清晰度
     */
    open fun onChangeQuality(videoQuality: Int) {

    }

    open fun onChangeRecord() {

    }
}
