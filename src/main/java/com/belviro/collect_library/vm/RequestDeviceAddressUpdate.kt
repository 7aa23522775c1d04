/*
 * Submits a device's address, detail text, location and photo to an endpoint whose path depends on
 * the device type, through RetrofitManager, and returns data() of the response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.HmcDeviceSelectAddressBean

/** 按设备类型选择接口路径，提交设备地址更新；未知类型使用空路径。 */
internal suspend fun requestDeviceAddressUpdate(mData: HmcDeviceSelectAddressBean): Any? {
    // For example, mDeviceType "3" selects monitorcenter/device/updateAddressInfo, while "2"
    // matches no branch.
    val path = when (mData.mDeviceType) {
        "1" -> "hmcsDevice/v3/device/updateAddress"
        "3" -> "monitorcenter/device/updateAddressInfo"
        "6" -> "hmcsDevice/enviDevice/updateAddress"
        "8" -> "hmcsDevice/helpCupboard/updateAddress"
        else -> ""
    }
    // The arguments are passed by position, so their order must match updateDeviceAddress's
    // parameters: path, id, address, addressDetail, location, photo.
    return RetrofitManager.getApiService(AdOutdoorService::class.java)
        .updateDeviceAddress(
            path,
            mData.id,
            mData.address,
            mData.addressDetail,
            mData.location,
            mData.photo
        ).data()
}
