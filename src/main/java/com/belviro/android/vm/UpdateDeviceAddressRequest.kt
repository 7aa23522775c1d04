/*
 * Picks the address-update endpoint from the bean's mDeviceType, then calls
 * RequestService.updateDeviceAddress with that path and the bean's id, address, addressDetail,
 * location and photo, and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updateDeviceAddressRequest(bean: DeviceSelectAddressBean) =
    RetrofitBfManager.getApiService(RequestService::class.java).run {
        // endpoint depends on the device type; unknown types get an empty path
        var url = ""
        // Types 1, 3, 6 and 8 each map to a path; for example, "6" selects
        // hmcsDevice/enviDevice/updateAddress.
        when (bean.mDeviceType) {
            "1" -> {
                url = "hmcsDevice/v3/device/updateAddress"
            }
            "3" -> {
                url = "monitorcenter/device/updateAddressInfo"
            }
            "6" -> {
                url = "hmcsDevice/enviDevice/updateAddress"
            }
            "8" -> {
                url = "hmcsDevice/helpCupboard/updateAddress"
            }
        }
        updateDeviceAddress(
            url,
           bean.id, bean.address ,bean.addressDetail , bean.location,bean.photo
        ).data()
    }
