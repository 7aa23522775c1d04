/*
 * Click handler that swaps the live camera. It tears down the activity's current capturer and
 * builds a fresh one for the opposite side, reusing the activity's shared surface helper and video
 * source.
 */
package com.belviro.android.hmt.live

import android.view.View
import com.belviro.android.hmt.live.ShuTongActivity.AudioItemAdapter

/*
切换摄像头:1.先关闭StartCapture 2.切换摄像头开关 3.重新进行createVideoCapturer获取到videoCapturer 4.重新开始采集*/
class AudioItemAdapterCameraSwitchListener(private val adapter: AudioItemAdapter) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.activity.videoCapturer != null) {
            try {
                adapter.activity.videoCapturer!!.stopCapture();
                adapter.activity.videoCapturer!!.dispose();
                // Flipped before creation so createVideoCapturer picks the other camera; if
                // creation yields null, the flag stays flipped and capture stays off.
                adapter.activity.isFrontCamera = !adapter.activity.isFrontCamera
                adapter.activity.videoCapturer = adapter.activity.createVideoCapturer(adapter.activity.isFrontCamera)
                if(adapter.activity.videoCapturer != null) {
                    // Feeding the existing source's capturer observer keeps frames flowing into
                    // the same video source.
                    adapter.activity.videoCapturer!!.initialize(
                            adapter.activity.surfaceTextureHelper,
                            adapter.activity,
                            adapter.activity.videoSource!!.capturerObserver
                    )
                    adapter.activity.videoCapturer?.startCapture(
                            adapter.activity.height,
                            adapter.activity.width,
                            5
                    )
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
