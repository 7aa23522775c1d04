/*
 * Fetches one page of custom scenes for a RequestAgendaDto and returns what data() yields.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.RequestAgendaDto
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.data.storemonitor.CustomSceneDetailVo

suspend fun meetingSceneListRequest(dto: RequestAgendaDto) : List<CustomSceneDetailVo>{
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // Fields are passed positionally, so this order must match meetingSceneList's parameters.
    return apiService.meetingSceneList(
        dto.schemeId,
        dto.meetingType,
        dto.meetingProcess,
        dto.pageNum,
        dto.pageSize
    ).data()
}
