/*
 * Fetches one EwmVo detail record by id, user name and area layer through the RequestService that
 * RetrofitBfManager provides, and returns the unwrapped response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.common.entity.EwMpVo

class RequestRepoGetEwDetailRequest(
    private val id: String,
    private val userName: String,
    private val areaLayer: String
) {
    suspend operator fun invoke(): EwMpVo.EwmVo {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        return apiService.getEwDetail(id, userName, areaLayer).data()
    }
}
