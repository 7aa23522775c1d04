/*
 * Observer for setting a created offer as local description. Each of its four outcomes is only
 * logged under the activity's TAG, so no caller learns whether the offer took effect.
 */
package com.belviro.android.hmt.live

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class CreateOfferLocalDescriptionObserver (private val observer: CreateOfferObserver) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        Log.e(observer.activity.TAG, "setLocalDescription onCreateSuccess")
    }

    override fun onSetSuccess() {
        Log.e(observer.activity.TAG, "setLocalDescription onSetSuccess")
    }

    override fun onCreateFailure(error: String) {
        Log.e(observer.activity.TAG, "setLocalDescription onCreateFailure $error")
    }

    override fun onSetFailure(error: String) {
        Log.e(observer.activity.TAG, "setLocalDescription onSetFailure $error")
    }
}
