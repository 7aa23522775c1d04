/*
 * Calls isBrandingOtherDevice for devId through the RetrofitBfManager AdOutdoorService and returns
 * the unwrapped data() result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchBrandingOtherDevice(devId: String): Boolean? =
    RetrofitBfManager.getApiService(AdOutdoorService::class.java).isBrandingOtherDevice(devId).data()
