package com.belviro.collect_library.storemonitor

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import java.util.Timer
import java.util.TimerTask

fun MeariCameraMonitorActivity.showScreenShotPictureContent(isVideo: Boolean, path: String) {
    val cardPicture: CardView = mDataBind.cardPicture
    cardPicture.visibility = View.VISIBLE
    val videoFlagIV = mDataBind.cardPicture.findViewById<ImageView>(R.id.ivRecordVideo)
    // The record marker shows only for video captures.
    videoFlagIV.visibility = if (isVideo) View.VISIBLE else View.GONE
    // 图片
    val screenShotIV = mDataBind.ivScreenShot
    ImageLoadUtil.load(this, path, screenShotIV)
    // Runs HideCardTimerTask once after 2000 ms, on a new Timer thread rather than the UI
    // thread; each Timer is cancelled once its task has run.
    val hideTimer = Timer()
    val hideTask = HideCardTimerTask(
        this,
    )
    hideTimer.schedule(
        object : TimerTask() {
            override fun run() {
                try {
                    hideTask.run()
                } finally {
                    hideTimer.cancel()
                }
            }
        },
        2000,
    )
}
