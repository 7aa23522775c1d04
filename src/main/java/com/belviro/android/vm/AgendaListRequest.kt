/*
 * Suspends while the service's agendaList call runs with agendaDto.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.AgendaDto
import com.belviro.android.hmt.live.bean.AgendaListDto
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The return type is nullable, so callers must handle a null list.
 */
suspend fun agendaListRequest(agendaDto: AgendaDto): AgendaListDto? {
    return RetrofitBfManager.getApiService(RequestService::class.java).agendaList(agendaDto).data()
}
