/*
 * Implements MeariDeviceListener with empty callbacks, so success and failure messages are both
 * discarded.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.listener.MeariDeviceListener

class StopConnectListener: MeariDeviceListener {
    override fun onFailed(msg: String) {
    }

    override fun onSuccess(msg: String) {
    }

}
