/*
 * Groups one user's video feed: their ID, the video track, the peer connection carrying it, its
 * renderer, and a display value.
 */
package com.belviro.collect_library.storemonitor.janus

import java.math.BigInteger
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * 视频实体
 */
class VideoItem {
    var userId: BigInteger? = null
    var videoTrack: VideoTrack? = null
    var peerConnection: PeerConnection? = null
    var surfaceViewRenderer: SurfaceViewRenderer? = null
    var display: String? = null
}
