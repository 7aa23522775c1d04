/*
 * Returns a suspend lambda that fetches analysis inspection records for analysisId from
 * listEquipAnalysisInspect, with the current CollectSdk.kqLayer, and yields data() of the reply.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

internal fun fetchInspectLogDataAnalysis(analysisId: String) = suspend {
    val apiService = RetrofitManager.getApiService(SpecDeviceNewService::class.java)
    val url = "special-equipment/v1/listEquipAnalysisInspect?areaLayer=" + CollectSdk.kqLayer
    apiService.inspectLogAnalysis(url, analysisId).data()
}
