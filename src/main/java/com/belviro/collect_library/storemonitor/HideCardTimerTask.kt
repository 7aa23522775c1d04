/*
 * Timer task that hides the activity's picture card when it fires.
 */
package com.belviro.collect_library.storemonitor

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class HideCardTimerTask(private val activity: MeariCameraMonitorActivity) : TimerTask() {

    override fun run() {
        // The timer runs on its own thread, so the view change is posted to main.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.mDataBind.cardPicture.run { visibility = View.GONE }
        }
    }
}
