/*
 * Observer for creating an answer. A created description is handed to setLocalDescription with a
 * second observer that holds it, and only that observer reaches the callback.
 */
package com.belviro.android.hmt.live

import android.util.Log
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class CreateAnswerObserver (
    val activity: ShuTongActivity,
    private val peerConnection: PeerConnection,
    val callback: ShuTongActivity.CreateAnswerCallback,
) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        peerConnection.setLocalDescription(CreateAnswerLocalDescriptionObserver(this,sdp),sdp)
    }

    override fun onSetSuccess() {
        Log.e(activity.TAG, "createAnswer onSetSuccess")
    }

    override fun onCreateFailure(s: String) {
        // Creation failure is only logged here, so the callback hears nothing of it.
        Log.e(activity.TAG, "createAnswer onCreateFailure $s")
    }

    override fun onSetFailure(s: String) {
        Log.e(activity.TAG, "createAnswer onSetFailure $s")
    }

}
