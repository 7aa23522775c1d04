/*
 * Sleeps 500 ms on its own thread, then posts the given view's background change to the UI thread.
 */
package com.belviro.android.hmt.live

import android.view.View

class InFromRightAnimationThread(val activity: ShuTongActivity, val view: View) : Thread() {
    override fun run() {
        Thread.sleep(500)
        activity.runOnUiThread(InFromRightBackgroundRunnable(this))
    }
}
