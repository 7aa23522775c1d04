/*
 * Fetches the list matching ewParam through RequestService and returns the unwrapped data as Any?,
 * so a caller must cast it to EwMpVo before the success step.
 */
package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepoGetEwListRequest(
    private val ewParam: EwParam
) {
    suspend operator fun invoke(): Any? {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        return apiService.getEwList(ewParam).data()
    }
}
