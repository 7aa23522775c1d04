/*
 * Runs after the talk permission request. When permission is granted, it reads the current camera,
 * gets its talk type, shows a loading popup and starts voice talk, and
 * VideoCameraVoiceTalkListener then handles the result.
 */
package com.belviro.android.storemonitor.view

import com.belviro.collect_library.utils.HmCRxPermissionUtil

class VideoCameraVoiceTalkPermissionListener(val fragment: VideoCameraFragment) : HmCRxPermissionUtil.OnRequestPermissionListener2 {

    override fun onRequestPermission(granted: Boolean) {
        // 未授权则不开启对讲
        if (!granted) return
        // mCameraInfo must already be set at this point, because a null camera throws here.
        val camera = fragment.mCameraInfo!!
        val talkType = fragment.getTalkType(camera)
        fragment.showLoadingPop("开启对讲中...")
        fragment.mDeviceController?.startVoiceTalk(talkType, VideoCameraVoiceTalkListener(this), VideoCameraVoiceTalkVolumeListener())
    }
}
