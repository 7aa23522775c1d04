/*
 * Handles taps on the right video view while a guest connection exists. From either full-screen
 * state, a tap restores the two-view layout. In the normal layout, two taps within the reset
 * window put the right track full screen. The tap counter lives on the activity as videoRightNum
 * and is cleared two seconds after each tap by ShuTongJanusRightSleepThread.
 */
package com.belviro.android.hmt.live

import android.view.View
import org.webrtc.VideoSink

class ShuTongJanusRightClickListener(val activity: ShuTongActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With no connected guest there is nothing to enlarge or restore, so taps are ignored.
        if (activity.userNameConnect == null) {
            return
        }
        // mFullScreen is 1 after a left switch and 2 after a right one. Both branches restore the
        // same layout: each track goes back to its own view and both backgrounds are shown.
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
            // a second tap within the reset window switches the right video to full screen
            activity.videoRightNum = activity.videoRightNum + 1
            // Example: taps at 0 s and 1 s reach a count of 2 and switch. Taps at 0 s and 3 s do
            // not, because the first thread resets the count at 2 s.
            if (activity.videoRightNum == 2) {
                activity.videoRightNum = 0
                activity.mFullScreen = 2
                activity.mFullScreenVideo = 0
                activity.mDataBind.ivGuestVideoBg.visibility = View.GONE
                activity.removeSink()
                // Right full screen reuses the left-hand ivOriginator view: the right track is
                // drawn there and mVideoRight points at it, while the guest background is hidden.
                activity.mVideoRight = (activity.mDataBind.ivOriginator as VideoSink)
                activity.videoTrackRight?.addSink(activity.mDataBind.ivOriginator as VideoSink)
                activity.mDataBind.isFullScreen = true
                activity.checkPermission(activity.videoTrackLeft, true)
            }
            ShuTongJanusRightSleepThread(this).start()
        }
    }
}
