/*
 * Loads the devices for a scheme and gives each of their voice boxes its parent device's position
 * name before returning the list.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listDuiVoiceBoxRequest(schemeId: String):List<AgendaDeviceDto>{
    val apiService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    val requestApi = apiService.listDuiVoiceBox(schemeId)
    val listDto = requestApi.data()
    // Copy each device's position name onto its voice boxes
    listDto.forEach {
        it.voiceBoxVOs.forEach { bean ->
            bean.positionName = it.positionName
        }
    }
    return listDto
}
