/*
 * Suspending call fetching the AirTemplateDto for one controlId from RequestService; the result
 * from data() may be null.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestAirConditionerInfo(controlId: String): AirTemplateDto? = RetrofitBfManager.getApiService(RequestService::class.java).getAirConditionerInfo(controlId).data()
