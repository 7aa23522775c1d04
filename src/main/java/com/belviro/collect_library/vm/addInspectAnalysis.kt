package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.InspectVo
import com.belviro.collect_library.http.RetrofitManager

// Uses the same service call as addInspect, only with the analysis endpoint
internal fun addInspectAnalysis(body: InspectVo) = suspend {
    val apiService = RetrofitManager.getApiService(SpecDeviceNewService::class.java)
    // Only this path differs from addInspect; kqLayer is read each time the lambda runs.
    val url = "special-equipment/v1/addAnalysisInspect?areaLayer=" + CollectSdk.kqLayer
    apiService.inspectAdd(url, body).data()
}
