/*
 * Requests aggregated map stations for the current area and returns the payload from data(). It
 * passes the caller's filters through unchanged and adds CollectSdk.kqLayer as areaLayer.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.TsMapVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun tsMapDataRequest(
    useOrgName: String,
    equipmentStatusList: String,
    equipmentCategoryList: String,
    currentAddrKqlayer: String,
    centerLatitude: Double,
    centerLongitude: Double,
    centerDistance: Double,
    currentAddrLevel: Int?,
    overdueIndexs: String,
    safetyLevelList: String
): TsMapVo {
    // Named arguments keep the many same-typed String filters from landing in the wrong query
    // slot; a null currentAddrLevel is left out of the query.
    return RetrofitManager.getApiService(SpecDeviceNewService::class.java).tsMapData(
        areaLayer = CollectSdk.kqLayer, useOrgName = useOrgName,
        equipmentStatusList = equipmentStatusList, equipmentCategoryList = equipmentCategoryList,
        currentAddrKqlayer = currentAddrKqlayer, centerLatitude = centerLatitude,
        centerLongitude = centerLongitude, centerDistance = centerDistance,
        currentAddrLevel = currentAddrLevel, overdueIndexs = overdueIndexs, safetyLevelList = safetyLevelList
    ).data()
}
