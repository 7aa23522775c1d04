/*
 * Timer task that hides the screenshot picture card when its scheduled time comes.
 */
package com.belviro.collect_library.storemonitor

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class ScreenShotPictureTimerTask(private val fragment: MeariCameraPlayBackFragment) : TimerTask() {

    override fun run() {
        // Views must be changed on the main thread, and the lifecycle scope drops the work once
        // the fragment is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.mDataBind.cardPicture.visibility = View.GONE
        }
    }
}
