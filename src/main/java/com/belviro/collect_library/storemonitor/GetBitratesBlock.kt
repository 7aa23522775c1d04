/*
 * Shows the controller's bit rate, or 0 when there is no controller, as KB/s text on both portrait
 * and landscape covers.
 */
package com.belviro.collect_library.storemonitor

internal class GetBitratesBlock(private val fragment: MeariCameraPlayBackFragment) {

    fun run() {
        val bitRate = fragment.mDeviceController?.bitRate ?: 0
        fragment.mDataBind.coverProtrait.tvCodeRate.text = "码率：${bitRate}KB/s"
        fragment.mDataBind.coverLand.tvCodeRate.text = "码率：${bitRate}KB/s"
    }
}
