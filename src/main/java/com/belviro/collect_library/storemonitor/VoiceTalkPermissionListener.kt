package com.belviro.collect_library.storemonitor

import com.belviro.collect_library.utils.HmCRxPermissionUtil

internal class VoiceTalkPermissionListener<DB>(
    private val fragment: MeariCameraBaseFragment<DB>,
) : HmCRxPermissionUtil.OnRequestPermissionListener2 {
    override fun onRequestPermission(granted: Boolean) {
        // A denied permission returns before the loading popup, so nothing is shown.
        if (!granted) {
            return
        }

        // Throws if mCameraInfo is null, before the popup appears.
        val cameraInfo = fragment.mCameraInfo!!
        val type: Int = fragment.getTalkType(cameraInfo)
        fragment.showLoadingPop("开启对讲中...")

        val deviceController = fragment.mDeviceController
        if (deviceController != null) {
            deviceController.startVoiceTalk(type, VoiceTalkDeviceListener(this), VoiceTalkVolumeListener())
        }
    }
}
