/*
 * Posted to the UI thread after a preview fails; it sets the play status UI to state 5.
 */
package com.belviro.android.storemonitor.view

class VideoCameraPreviewFailedRunnable(private val owner: VideoCameraPreviewListener) : Runnable {

    override fun run() {
        // 设备预览失败
        owner.fragment.setPlayStatusUI(5)
    }
}
