package com.belviro.collect_library.storemonitor.webrtc

import com.blankj.utilcode.util.LogUtils
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * An SdpObserver that logs each step under its tag; callers override what they act on.
 */
open class SdpAdapter(private val tag: String) : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        LogUtils.d("$tag onCreateSuccess")
    }

    override fun onSetSuccess() {
        LogUtils.d("$tag onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        LogUtils.e("$tag onCreateFailure $error")
    }

    override fun onSetFailure(error: String?) {
        LogUtils.e("$tag onSetFailure $error")
    }
}
