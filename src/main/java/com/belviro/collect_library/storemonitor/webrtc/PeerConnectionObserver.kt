package com.belviro.collect_library.storemonitor.webrtc

import com.blankj.utilcode.util.LogUtils
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * A PeerConnection.Observer that logs the connection's events; callers override what they act on.
 */
open class PeerConnectionObserver : PeerConnection.Observer {
    override fun onSignalingChange(state: PeerConnection.SignalingState?) {
        LogUtils.d("onSignalingChange $state")
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        LogUtils.d("onIceConnectionChange $state")
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        LogUtils.d("onIceGatheringChange $state")
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
    }

    override fun onAddStream(mediaStream: MediaStream?) {
        LogUtils.d("onAddStream")
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
    }

    override fun onRenegotiationNeeded() {
    }
}
