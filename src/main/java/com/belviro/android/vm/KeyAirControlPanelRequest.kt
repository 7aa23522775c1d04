/*
 * Sends the param's nested air-conditioner info to keyAirConditionerControl and returns the
 * unwrapped data result.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.keyAirControlPanelRequest(param: QuickAddInstructParam?) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .keyAirConditionerControl(param?.hardwareVO?.airConditionerInfo)
        .data()
