/*
 * Calls getDevicesByUsername on RequestService and returns its data() result, with
 * StoreWithDevicesDto declared as the return type.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDevicesByUsername(): StoreWithDevicesDto {
    return RetrofitBfManager.getApiService(RequestService::class.java).getDevicesByUsername().data()
}
