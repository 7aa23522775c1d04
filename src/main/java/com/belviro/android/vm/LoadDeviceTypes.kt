/*
 * Fetches the device type list and returns its data() result unchanged, so the result may be null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun loadDeviceTypes(): List<SMDeviceType>? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    return api.deviceTypeList().data()
}
