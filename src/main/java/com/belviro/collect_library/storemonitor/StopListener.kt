/*
 * Receives SDK device success and failure callbacks without acting on either.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceListener

class StopListener : MeariDeviceListener {
    override fun onFailed(message: String) {

    }

    override fun onSuccess(message: String) {

    }
}
