/*
 * Handles taps on the left video view while a guest connection exists. From either full-screen
 * state, a tap restores the two-view layout. In the normal layout, two taps within the reset
 * window put the left track full screen. The tap counter lives on the activity as videoLeftNum and
 * is cleared two seconds after each tap by ShuTongJanusLeftSleepThread.
 */
package com.belviro.android.hmt.live

import android.view.View
import org.webrtc.VideoSink

class ShuTongJanusLeftClickListener(val activity: ShuTongActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // With no connected guest there is nothing to enlarge or restore, so taps are ignored.
        if (activity.userNameConnect == null) {
            return
        }
        // mFullScreen is 1 after a left switch and 2 after a right one. Both branches rebuild the
        // same layout: sinks are removed, the left track goes back on ivOriginator and the right
        // track on ivGuestVideo, and both backgrounds are shown.
        if (activity.mFullScreen == 1) {
            activity.closeAllSuspendWindow()
            activity.mFullScreen = 0
            activity.mDataBind.ivOriginatorBg.visibility = View.VISIBLE
            activity.mDataBind.ivGuestVideoBg.visibility = View.VISIBLE
            activity.removeSink()
            activity.mVideoLeft = (activity.mDataBind.ivOriginator as VideoSink)
            activity.mVideoRight = (activity.mDataBind.ivGuestVideo as VideoSink)
            activity.videoTrackLeft?.addSink(activity.mDataBind.ivOriginator as VideoSink)
            activity.videoTrackRight?.addSink(activity.mDataBind.ivGuestVideo as VideoSink)
            activity.mDataBind.isFullScreen = false
        } else if (activity.mFullScreen == 2) {
            activity.closeAllSuspendWindow()
            activity.mFullScreen = 0
            activity.mDataBind.ivOriginatorBg.visibility = View.VISIBLE
            activity.mDataBind.ivGuestVideoBg.visibility = View.VISIBLE
            activity.removeSink()
            activity.mVideoLeft = (activity.mDataBind.ivOriginator as VideoSink)
            activity.mVideoRight = (activity.mDataBind.ivGuestVideo as VideoSink)
            activity.videoTrackLeft?.addSink(activity.mDataBind.ivOriginator as VideoSink)
            activity.videoTrackRight?.addSink(activity.mDataBind.ivGuestVideo as VideoSink)
            activity.mDataBind.isFullScreen = false
        } else {
            // a second tap within the reset window switches the left video to full screen
            activity.videoLeftNum = activity.videoLeftNum + 1
            // Example: a tap at 0 s sets the count to 1, and a tap at 1.5 s makes it 2 and
            // switches. If the second tap comes at 2.5 s, the first thread has already reset the
            // count, so it only reaches 1.
            if (activity.videoLeftNum == 2) {
                activity.videoLeftNum = 0
                activity.mFullScreen = 1
                activity.mFullScreenVideo = 1
                activity.mDataBind.ivGuestVideoBg.visibility = View.GONE
                activity.removeSink()
                activity.mVideoLeft = (activity.mDataBind.ivOriginator as VideoSink)
                activity.videoTrackLeft?.addSink(activity.mDataBind.ivOriginator as VideoSink)
                activity.mDataBind.isFullScreen = true
                activity.checkPermission(activity.videoTrackRight, false)
            }
            ShuTongJanusLeftSleepThread(this).start()
        }
    }

}
