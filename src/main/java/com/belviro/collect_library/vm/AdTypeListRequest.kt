/*
 * Fetches the ad-type list through AdOutdoorService, passing the layer held in CollectSdk.kqLayer,
 * and unwraps the response with data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun adTypeListRequest(): List<AdTypeVo> {
    val apiService = RetrofitManager.getApiService(AdOutdoorService::class.java)
    return apiService.getAdTypeNew(CollectSdk.kqLayer).data()
}
