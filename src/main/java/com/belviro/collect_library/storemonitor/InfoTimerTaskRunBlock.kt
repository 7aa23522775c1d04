/*
 * Refreshes the bit-rate and WiFi readouts through the fragment's update methods.
 */
package com.belviro.collect_library.storemonitor

internal class InfoTimerTaskRunBlock(private val fragment: MeariCameraPlayBackFragment) {

    fun run() {
        fragment.getBitrates()
        fragment.getWifiInfo()
    }
}
