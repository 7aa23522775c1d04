/*
 * Declares the events a WebRTC peer connection reports to its owner: remote media streams being
 * added or removed, and local ICE candidates being found, withdrawn, or completely gathered.
 */
package com.belviro.collect_library.storemonitor.janus

import org.webrtc.IceCandidate
import org.webrtc.MediaStream

interface CreatePeerConnectionCallback {
    /**
     * 当添加媒体流时调用
     */
    fun onAddStream(stream: MediaStream)

    /**
     * 当找到新的候选者描述时调用
     */
    fun onIceCandidate(iceCandidate: IceCandidate)

    /**
     * 当候选者被移除时调用
     */
    fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>)

    /**
     * 当候选者收集完成时调用
     */
    fun onIceGatheringComplete()

    /**
     * 当媒体流被移除时调用
     */
    fun onRemoveStream(stream: MediaStream)
}
