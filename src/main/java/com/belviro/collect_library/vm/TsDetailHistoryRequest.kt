/*
 * Fetches one record by analysisId as a SpecialTypeVo through the shared Retrofit service and
 * returns its unwrapped payload.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.http.RetrofitManager

internal class TsDetailHistoryRequest(
    private val analysisId: String
) {
    suspend operator fun invoke(): SpecialTypeVo {
        val apiService = RetrofitManager.getApiService(CollectMainService::class.java)
        // CollectSdk.kqLayer is read into the query on every call, so a changed layer takes effect
        // on the next request.
        return apiService.getTsDetailHistory("special-equipment/v1/analysis/getById?areaLayer=${CollectSdk.kqLayer}", analysisId)
            .data()
    }
}
