/*
 * Waits two seconds off the UI thread, then posts hiding the flower image to it.
 */
package com.belviro.android.hmt.live

class InFromBottomAndRightAnimationThread(val activity: ShuTongActivity) : Thread() {
    override fun run() {
        Thread.sleep(2000)
        activity.runOnUiThread(InFromBottomAndRightHideRunnable(this))
    }
}
