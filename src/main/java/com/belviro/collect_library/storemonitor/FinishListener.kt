/*
 * Receives SDK device success and failure callbacks and ignores both outcomes.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceListener

class FinishListener : MeariDeviceListener {
    override fun onFailed(message: String) {

    }

    override fun onSuccess(message: String) {

    }
}
