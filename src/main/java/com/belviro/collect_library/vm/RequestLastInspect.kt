/*
 * Suspends to fetch one equipment's latest inspection report, returning the InspectVo from data(),
 * possibly null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.InspectVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * 最近一次检验报告请求
 * @param equipmentId Int
 */
suspend fun requestLastInspect(equipmentId:Int): InspectVo? {
    val apiService = RetrofitManager.getApiService(
        SpecDeviceNewService::class.java
    )
    // areaLayer comes from CollectSdk.kqLayer; equipmentId is passed as a separate argument.
    return apiService.lastInspect("special-equipment/v1/getEquipmentLatestInspect?areaLayer=${CollectSdk.kqLayer}", equipmentId).data()
}
