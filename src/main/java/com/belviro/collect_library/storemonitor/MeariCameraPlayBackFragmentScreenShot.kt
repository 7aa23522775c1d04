/*
 * Shows a screenshot or recorded video in the playback fragment's preview card, with a video
 * marker, and hides the card after two seconds.
 */
package com.belviro.collect_library.storemonitor

import android.view.View
import android.widget.ImageView

import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R

import java.util.Timer
import kotlin.concurrent.schedule

private fun MeariCameraPlayBackFragment.showScreenShotPicture(isVideo: Boolean, path: String) {
    // 显示截图图片或视频路径
    mDataBind.cardPicture.visibility = View.VISIBLE
    //判断是视频还是图片
    mDataBind.cardPicture.findViewById<ImageView>(R.id.ivRecordVideo).visibility = if (isVideo) View.VISIBLE else View.GONE
    ImageLoadUtil.load(requireContext(), path, mDataBind.ivScreenShot)
    // 延迟
    val timer = Timer()
    // The task runs off the main thread, so it cancels its own timer and then hides the card on
    // the UI thread; if no activity is attached, the card is not hidden.
    timer.schedule(2000) {
        // 2秒后在主线程隐藏截图
        timer.cancel()
        activity?.runOnUiThread {
            mDataBind.cardPicture.visibility = View.GONE
        }
    }
}
