/*
 * Second step of the sleep toggle: reads the current camera parameters, sets the opposite sleep
 * mode, and on success passes the new switch state to the fragment's request object. A failure in
 * either the read or the set hides the loading popup. The success path does not hide it here.
 */
package com.belviro.android.storemonitor.view

import com.meari.sdk.MeariUser
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.collect_library.utils.MeariCameraConstHelper

/**
 * 切换摄像头休眠模式，成功后同步开关状态
 */
class DeviceParamsCallback(
    val fragment: ControlPanelFragment,
    val item: QuickAddInstructParam,
    val position: Int
) : IGetDeviceParamsCallback {
    override fun onSuccess(result: DeviceParams) {
        // Value 0 becomes 1, and any other value becomes 0; for example, 1 gives 0 and 2 also
        // gives 0.
        val sleepMode = if (result.sleepMode == 0) 1 else {
            0
        }
        MeariUser.getInstance().setSleepMode(sleepMode, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                MeariCameraConstHelper.onRetryPlay(sleepMode)
                // The switch string is the inverse of the new sleep mode: sleepMode 0 sends "1",
                // and sleepMode 1 sends "0".
                fragment.mRequest.updateShotOnOffRequest(
                    OnOffRequest(position, item,
                        if (0 == sleepMode) "1" else "0")
                )
            }

            override fun onFailed(code: Int, error: String) {
                fragment.hideLoadingPop()
            }

        })
    }

    override fun onFailed(code: Int, error: String) {
        fragment.hideLoadingPop()
    }

}
