/*
 * Finishes the sleep-mode toggle. It reads the current camera's parameters, writes the inverted
 * sleep mode, and on success restarts playback and hands an OnOffRequest to the fragment's view
 * model. Either SDK failure only hides the fragment's loading popup.
 */
package com.belviro.android.storemonitor.view

import com.meari.sdk.MeariUser
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.collect_library.utils.MeariCameraConstHelper

class SetMeariCameraOffParamsCallback(private val outer: SetMeariCameraOffDeviceCallback) :
    IGetDeviceParamsCallback {

    override fun onSuccess(deviceParams: DeviceParams) {
        // Inverts the mode: 0 becomes 1, and any other value becomes 0.
        val param = if (deviceParams.sleepMode == 0) 1 else 0
        MeariUser.getInstance().setSleepMode(param, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                MeariCameraConstHelper.onRetryPlay(param)
                // The request flag is the opposite of param. For example, sleepMode 0 gives param
                // 1 and flag "0".
                val request = OnOffRequest(
                    outer.position,
                    outer.item,
                    if (param == 0) "1" else "0"
                )
                outer.fragment.mFuncVm?.updateShotOnOffRequest(request)
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                outer.fragment.hideLoadingPop()
            }
        })
    }

    override fun onFailed(i: Int, s: String) {
        outer.fragment.hideLoadingPop()
    }

}
