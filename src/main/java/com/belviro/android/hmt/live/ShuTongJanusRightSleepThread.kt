/*
 * Clears the right-view tap counter two seconds after starting, with the write posted to the main
 * thread.
 */
package com.belviro.android.hmt.live

import android.os.Handler
import android.os.Looper

class ShuTongJanusRightSleepThread(private val rightClick: ShuTongJanusRightClickListener) : Thread() {
    override fun run() {
        super.run()
        sleep(2000)
        Handler(Looper.getMainLooper()).post { rightClick.activity.videoRightNum=0 }
    }

}
