/*
 * Adds page control hooks with empty default bodies to CameraBaseCallback, so subclasses override
 * only the events they handle.
 */
package com.belviro.collect_library.storemonitor

open class PageControlCameraCallback : CameraBaseCallback() {

    open fun onMeariCameraStateChange(timeSpan: TimeSpan) {
        //meari
    }

    open fun OnSleepModeChange(currentMode: Int) {
    }

    open fun onChangeOrientation() {
        //横竖屏
    }

    open fun onChangeVoiceTalk() {
        //语音交谈
    }

    open fun onTakeSnapshot() {
        //截图
    }

    open fun onMeariShowFinish(type: String) {
    }
}
