/*
 * Two seconds after starting, resets the activity's videoLeftNum to zero.
 */
package com.belviro.android.hmt.live

class JanusLeftNumThread(private val handler: JanusHandler) : Thread() {
    override fun run() {
        super.run()
        sleep(2000)
        handler.activity.videoLeftNum = 0
    }
}
