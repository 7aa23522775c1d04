/*
 * Sends the rcAd call with the SDK cloudSign and the fields of adVo, and returns the unwrapped
 * data() result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * adVo must not be null: the !! throws before any request is sent.
 */
suspend fun rcAdRequest(adVo: AssociatedDevicesVo?): Any {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
        .rcAd(
            CollectSdk.cloudSign,
            adVo!!.pointId,
            adVo.superType,
            adVo.deviceType,
            adVo.deviceId,
            adVo.name,
            adVo.icon
        )
        .data()
}
