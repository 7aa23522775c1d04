/*
 * Fetches one equipment record by equipmentId as a SpecialTypeVo through the shared Retrofit
 * service and returns the unwrapped payload.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.http.RetrofitManager

internal class TsDetailRequest(
    private val equipmentId: String
) {
    suspend operator fun invoke(): SpecialTypeVo {
        val apiService = RetrofitManager.getApiService(CollectMainService::class.java)
        // The areaLayer query value is taken from CollectSdk.kqLayer at each call, not when this
        // object is built.
        return apiService.getTsDetail("special-equipment/v1/getEquipment?areaLayer=${CollectSdk.kqLayer}", equipmentId)
            .data()
    }
}
