package com.belviro.collect_library.storemonitor.webrtc

/**
 * Body of an SRS WebRTC play/publish request: the local offer SDP, the webrtc:// stream address
 * and the client's IP (empty: let the server see it).
 */
data class SrsRequestBean(val sdp: String, val streamurl: String, val clientip: String)

/**
 * Body of stopping an SRS session.
 */
data class SrsUnpublishBean(val sessionid: String?, val streamurl: String?)

/**
 * The SRS answer: code 0 on success, the answer SDP and the session id.
 */
data class SrsResponseBean(val code: Int, val sdp: String?, val sessionid: String?)
