/*
 * Resets the left-view tap counter to zero two seconds after starting, posting the write to the
 * main thread.
 */
package com.belviro.android.hmt.live

import android.os.Handler
import android.os.Looper

class ShuTongJanusLeftSleepThread(private val leftClick: ShuTongJanusLeftClickListener) :Thread(){
    override fun run() {
        super.run()
        sleep(2000)
        Handler(Looper.getMainLooper()).post { leftClick.activity.videoLeftNum=0 }
    }
}
