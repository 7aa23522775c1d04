/*
 * Observer for creating an offer. It logs each outcome, applies a created offer as local
 * description, and passes results and failures to an optional callback.
 */
package com.belviro.android.hmt.live

import android.util.Log
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class CreateOfferObserver(
    val activity: ShuTongActivity,
    private val peerConnection: PeerConnection,
    private val callback: ShuTongActivity.CreateOfferCallback?
) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        Log.e(activity.TAG, "createOffer onCreateSuccess $sdp")
        peerConnection.setLocalDescription(CreateOfferLocalDescriptionObserver(this), sdp)
        // Called right after setLocalDescription is issued, without waiting for it to finish; a
        // null callback skips this.
        callback?.onCreateOfferSuccess(sdp)
    }

    override fun onSetSuccess() {
        Log.e(activity.TAG, "createOffer onSetSuccess")
    }

    override fun onCreateFailure(error: String) {
        Log.e(activity.TAG, "createOffer onCreateFailure $error")
        callback?.onCreateFailed(error)
    }

    override fun onSetFailure(error: String) {
        Log.e(activity.TAG, "createOffer onSetFailure $error")
        callback?.onCreateFailed(error)
    }

}
