/*
 * Immutable response holding a code, SDP, server and session id; as a plain class, it uses
 * identity equality.
 */
package com.belviro.android.hmt.live.bean

class SrsResponseBean(val code: Int, val sdp: String?, val server: String?, val sessionid: String?) {

    /**
     * Prints all four fields, labelling sessionid as sessionId.
     */
    override fun toString(): String {
        return "SrsResponseBean(code=$code, sdp=$sdp, server=$server, sessionId=$sessionid)"
    }
}
