// Stand-in for a copy-in WebRTC helper (createCustomVideoEncoderFactory, VideoEncoderSupportedCallback)
// that no WebRTC build ships: it hands the work to the served DefaultVideoEncoderFactory and keeps
// only the codecs the callback accepts.
package org.webrtc

fun interface VideoEncoderSupportedCallback {
    fun isSupported(info: VideoCodecInfo): Boolean
}

fun createCustomVideoEncoderFactory(
    eglContext: EglBase.Context?,
    enableIntelVp8Encoder: Boolean,
    enableH264HighProfile: Boolean,
    videoEncoderSupportedCallback: VideoEncoderSupportedCallback
): VideoEncoderFactory {
    val factory = DefaultVideoEncoderFactory(eglContext, enableIntelVp8Encoder, enableH264HighProfile)
    return object : VideoEncoderFactory {
        override fun createEncoder(info: VideoCodecInfo): VideoEncoder? =
            if (videoEncoderSupportedCallback.isSupported(info)) factory.createEncoder(info) else null

        override fun getSupportedCodecs(): Array<VideoCodecInfo> =
            factory.supportedCodecs.filter { videoEncoderSupportedCallback.isSupported(it) }.toTypedArray()
    }
}
