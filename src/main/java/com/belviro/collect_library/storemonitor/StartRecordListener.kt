/*
 * Applies a start-recording result to the fragment: the record state and the start-recording UI
 * both get true on success and false on failure. The SDK message is ignored.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceListener

internal class StartRecordListener(private val permission: StartRecordPermissionListener) : MeariDeviceListener {
    override fun onSuccess(msg: String) {
        permission.fragment.setRecordState(true)
        permission.fragment.startRecordMP4UI(true)
    }

    override fun onFailed(msg: String)  {
        permission.fragment.setRecordState(false)
        permission.fragment.startRecordMP4UI(false)

    }
}
