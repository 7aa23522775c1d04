/*
 * Loads one page of AR history, thirty rows per page, filtered by point or else by area layer.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.fetchArHistoryList(
    pointId: String?,
    pageNo: Int,
    areaLayer:String
): ArHistoryVo? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // A null or empty pointId falls through to the areaLayer query.
    return  if(!pointId.isNullOrEmpty()) {
        apiService.getPointArHistoryList(pageNo, 30, pointId).data() //AR列表
    } else{
        apiService.getArHistoryList(pageNo, 30, areaLayer).data() //AR列表
    }
}
