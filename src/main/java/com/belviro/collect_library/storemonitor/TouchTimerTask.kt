/*
 * Timer task that calls the activity's stopPTZControl when it fires.
 */
package com.belviro.collect_library.storemonitor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class TouchTimerTask(private val activity: MeariCameraMonitorActivity) : TimerTask() {

    override fun run() {
        // Moves the call off the timer thread onto the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.stopPTZControl()
        }
    }
}
