/*
 * First step of toggling a camera's sleep mode. From the device list, it picks the camera whose
 * deviceID equals the item's hardwareVO meariId and sets it as the SDK user's cameraInfo. It then
 * requests that camera's parameters through DeviceParamsCallback, passing along the same fragment,
 * item and position.
 */
package com.belviro.android.storemonitor.view

import com.meari.sdk.MeariUser
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

class DeviceListCallback(val fragment: ControlPanelFragment, val item: QuickAddInstructParam, val position: Int) :
        IDevListCallback {
    override fun onSuccess(result: MeariDevice) {
        MeariUser.getInstance().cameraInfo =
            result.ipcs?.find {fi ->
                fi.deviceID == item.hardwareVO?.meariId
            }
        // A null ipcs list or no matching camera ends the chain here, so the loading popup is
        // hidden.
        if (MeariUser.getInstance().cameraInfo == null) {
            fragment.hideLoadingPop()
            return
        } else {
            MeariUser.getInstance().getDeviceParams(
                DeviceParamsCallback(
                    fragment,
                    item,
                   position
                )
            )
        }
    }

    /**
     * A list error also only hides the loading popup.
     */
    override fun onError(code: Int, error: String) {
        fragment.hideLoadingPop()
    }
}
