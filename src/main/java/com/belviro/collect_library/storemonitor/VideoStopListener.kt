/*
 * Stateless listener that ignores video-closed notifications. One shared instance serves every
 * caller.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceVideoStopListener

internal object VideoStopListener : MeariDeviceVideoStopListener {
    override fun onVideoClosed(i: Int) {}
}
