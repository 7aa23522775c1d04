/*
 * Second stage of answering: receives the result of setting a created answer as local description
 * and reports it to the owning observer's callback.
 */
package com.belviro.android.hmt.live

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class CreateAnswerLocalDescriptionObserver (private val observer: CreateAnswerObserver,private val sdp: SessionDescription) : SdpObserver {
    /**
     * Does nothing; the answer already arrived through the constructor.
     */
    override fun onCreateSuccess(sdp: SessionDescription) {

    }

    override fun onSetSuccess() {
        Log.e(observer.activity.TAG, "createAnswer setLocalDescription onSetSuccess")
        // Passes the answer captured at construction, since onSetSuccess carries no description.
        observer.callback.onSetAnswerSuccess(sdp)
    }

    override fun onCreateFailure(s: String) {
        Log.e(observer.activity.TAG, "createAnswer setLocalDescription onCreateFailure $s")
        observer.callback.onSetAnswerFailed(s)
    }

    override fun onSetFailure(s: String) {
        Log.e(observer.activity.TAG, "createAnswer setLocalDescription onSetFailure $s")
        observer.callback.onSetAnswerFailed(s)
    }
}
