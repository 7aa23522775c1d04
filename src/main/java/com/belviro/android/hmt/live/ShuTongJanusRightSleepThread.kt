package com.belviro.android.hmt.live

/**
 * Clears videoRightNum after 2000 ms, which bounds the double-tap window.
 */
class ShuTongJanusRightSleepThread(private val rightClick: ShuTongJanusRightClickListener) : Thread() {
    override fun run() {
        super.run()
        sleep(2000)
        rightClick.activity.videoRightNum=0
    }

}
