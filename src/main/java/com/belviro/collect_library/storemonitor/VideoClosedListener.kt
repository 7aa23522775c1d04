/*
 * Single stateless SDK video-stop listener that ignores the closed video id.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceVideoStopListener

object VideoClosedListener : MeariDeviceVideoStopListener {
    override fun onVideoClosed(videoId: Int) {}
}
