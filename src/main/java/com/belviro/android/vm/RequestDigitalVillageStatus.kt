/*
 * Calls digitalVillageStatus on a RequestService obtained from RetrofitBfManager and returns the
 * data() of its response.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestDigitalVillageStatus(withDeviceCount: Boolean): CountryRightVo {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .digitalVillageStatus(withDeviceCount).data()
}
