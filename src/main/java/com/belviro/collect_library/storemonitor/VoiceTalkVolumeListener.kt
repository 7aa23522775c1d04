/*
 * Ignores both talk-volume readings and talk-volume failures, and keeps no state.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceTalkVolumeListener

internal class VoiceTalkVolumeListener : MeariDeviceTalkVolumeListener {
    override fun onTalkVolume(i: Int) {}

    override fun onFailed(errorMsg: String) {}
}
