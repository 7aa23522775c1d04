/*
 * Fetches the device type list and wraps each entry in a DeviceSellTypeVo.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun loadDeviceSellTypes(): List<DeviceSellTypeVo> {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    // When data() is null the function returns an empty mutable list, so callers never receive
    // null.
    return api.deviceTypeList().data()?.map { DeviceSellTypeVo(it) } ?: kotlin.run {
        mutableListOf()
    }
}
