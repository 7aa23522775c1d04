/*
 * Starts a Meari camera sleep-mode toggle for a StoreMainFragment row. From the device list it
 * picks the camera whose deviceID matches the item's meariId and stores it as MeariUser's
 * cameraInfo. It then requests that camera's parameters through SetMeariCameraOffParamsCallback,
 * which reads fragment, item and position back from this object.
 */
package com.belviro.android.storemonitor.view

import com.meari.sdk.MeariUser
import com.meari.sdk.bean.MeariDevice
import com.meari.sdk.callback.IDevListCallback
import com.belviro.android.storemonitor.bean.SMDeviceDto

class SetMeariCameraOffDeviceCallback(val fragment: StoreMainFragment,
                                      val item: SMDeviceDto,
                                      val position: Int) : IDevListCallback {

    override fun onSuccess(dev: MeariDevice) {
        MeariUser.getInstance().cameraInfo = dev.ipcs?.find { it.deviceID == item.meariId }

        // A null ipcs list or no matching id leaves cameraInfo null, so the loading popup is
        // hidden and the chain stops here.
        if(MeariUser.getInstance().cameraInfo == null){
            fragment.hideLoadingPop()
            return
        }

        MeariUser.getInstance().getDeviceParams(SetMeariCameraOffParamsCallback(this))
    }

    override fun onError(code: Int, error: String) {
        fragment.hideLoadingPop()
    }
}
