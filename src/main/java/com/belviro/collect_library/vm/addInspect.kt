/*
 * Returns an unstarted suspend lambda that posts the InspectVo to the addInspect endpoint and
 * yields data() of the reply.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.InspectVo
import com.belviro.collect_library.http.RetrofitManager

internal fun addInspect(body: InspectVo) = suspend {
    val apiService = RetrofitManager.getApiService(SpecDeviceNewService::class.java)
    // kqLayer is read each time the lambda runs, not when it is built.
    val url = "special-equipment/v1/addInspect?areaLayer=" + CollectSdk.kqLayer
    apiService.inspectAdd(url, body).data()
}
