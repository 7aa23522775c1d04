/*
 * Suspends to fetch the dictionary list for a nullable parentType, returning the untyped list from
 * data(), possibly null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

/**
 * 字典请求
 * @param parentType Int?
 */
suspend fun requestListDict(parentType:Int?): List<*>? {
    val apiService = RetrofitManager.getApiService(
        SpecDeviceNewService::class.java
    )
    // Elements are typed as star, so callers must cast them.
    return apiService.listDict("special-equipment/v1/listDict?areaLayer=${CollectSdk.kqLayer}", parentType).data()
}
