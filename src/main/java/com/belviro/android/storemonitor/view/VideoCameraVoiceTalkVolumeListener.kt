/*
 * Meets the talk volume listener interface with empty handlers, so volume updates and volume
 * failures are ignored.
 */
package com.belviro.android.storemonitor.view

import com.meari.sdk.listener.MeariDeviceTalkVolumeListener

class VideoCameraVoiceTalkVolumeListener : MeariDeviceTalkVolumeListener {

    override fun onTalkVolume(value: Int) {
    }

    override fun onFailed(errorMsg: String) {
    }
}
