/*
 * Immutable request carrying an SDP, stream URL and client IP; equality compares all three.
 */
package com.belviro.android.hmt.live.bean

data class SrsRequestBean(val sdp: String?, val streamurl: String?, val clientip: String?)
