/*
 * Posted to the UI thread after a successful preview; it sets the play status UI to state 1.
 */
package com.belviro.android.storemonitor.view

class VideoCameraPreviewSuccessRunnable(private val owner: VideoCameraPreviewListener) : Runnable {

    override fun run() {
        // 设备预览成功
        owner.fragment.setPlayStatusUI(1)
    }
}
