/*
 * Fetches the study record for a control id through RequestService and returns what data() yields
 * from the response.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun matchingControlKeyRequest(controlId: String) : RCUStudyDto {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.matchingControlKey(controlId).data()
}
