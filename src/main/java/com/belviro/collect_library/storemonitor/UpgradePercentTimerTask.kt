package com.belviro.collect_library.storemonitor

import java.util.TimerTask

/**
 * Asks the device for its firmware upgrade percent again; the answer comes back through
 * showUpgradePercent.
 */
class UpgradePercentTimerTask(private val activity: MeariCameraMonitorActivity) : TimerTask() {

    override fun run() {
        activity.getDeviceUpgradePercent()
    }
}
