/*
 * Hides the activity's flower image; it runs via runOnUiThread because it touches a view.
 */
package com.belviro.android.hmt.live

import android.view.View

class InFromBottomAndRightHideRunnable(private val thread: InFromBottomAndRightAnimationThread): Runnable {

    override fun run() {
        thread.activity.mDataBind.ivFlower.visibility = View.GONE
    }
}
