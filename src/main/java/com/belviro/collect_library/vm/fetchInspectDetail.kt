/*
 * Returns a suspend lambda that requests one inspection by inspectId from getInspect and yields
 * data(); kqLayer is read on each invocation.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

internal fun fetchInspectDetail(inspectId: Int) = suspend {
    val apiService = RetrofitManager.getApiService(SpecDeviceNewService::class.java)
    val url = "special-equipment/v1/getInspect?areaLayer=" + CollectSdk.kqLayer
    apiService.inspectDetail(url, inspectId).data()
}
