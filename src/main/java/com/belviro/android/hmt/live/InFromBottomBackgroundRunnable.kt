/*
 * Sets the thread's view background to the c40000000 color resource, on the UI thread.
 */
package com.belviro.android.hmt.live

import com.example.com.belviro.R

class InFromBottomBackgroundRunnable(private val thread: InFromBottomAnimationThread):Runnable {
    override fun run() {
        thread.view.setBackgroundResource(R.color.c40000000)
    }
}
