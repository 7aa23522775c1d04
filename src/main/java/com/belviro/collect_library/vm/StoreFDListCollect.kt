/*
 * Requests the HmFoodDrugVo list for the given coordinates, scoped by CollectSdk.kqLayer, and
 * returns the unwrapped response data.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmFoodDrugVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.storeFDListCollect(
    curLongitude: Double,
    curDimension: Double
): List<HmFoodDrugVo> {
    // kqLayer is read from shared CollectSdk state at call time, so its current value is sent.
    return RetrofitManager.getApiService(CollectMainService::class.java).storeFDListCollect(
        CollectSdk.kqLayer,
        curLongitude,
        curDimension
    ).data()
}
