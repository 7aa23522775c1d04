/*
 * Holder for one ICE candidate: media id, candidate line, m-line index.
 */
package com.belviro.android.hmt.live.bean

class IcecandidateDto {
    var sdpMid : String = ""
    var candidate : String = ""
    var sdpMLineIndex : Int = 0
}
