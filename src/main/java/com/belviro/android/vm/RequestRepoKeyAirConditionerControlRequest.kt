package com.belviro.android.vm

import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 功能描述: 空调控制
 */
suspend fun keyAirConditionerControl(dto: AirTemplateDto) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .keyAirConditionerControl(dto).data()
