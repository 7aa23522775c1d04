package com.belviro.android.news.entity

import java.io.Serializable

/**
 * Result of a real-name liveness check: the face token the server issued for the checked face and
 * the address of the frame it captured from the stream. They are what RealNameParameter carries
 * on as faceToken and captureUrl.
 */
class RnLivenessVo : Serializable {
    var faceToken: String? = null
    var captureUrl: String? = null
}
