/*
 * Resolves one store record for a type code, trying sources in the same order as the outdoor-ad
 * fetch: the local database in operation mode 1, then a record held on CollectSdk, then the
 * server. Unlike that fetch, it sets no derived fields before returning.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil

internal suspend fun fetchDetailStore(typeCode: String, recordId: String?, areaLayer: String): HmCCollectCommStore {
    val detail: HmCCollectCommStore
    // Operation 1 takes the record from the local database
    if (CollectSdk.mOperation == 1) {
        // The cast throws if the stored data for this type code is null or not a store record.
        detail = (HmCCollectElderlyDbUtil.getCollectData(typeCode) as HmCCollectCommStore)
    } else {
        val record = CollectSdk.recordDetail
        if (record != null) {
            // A held record of a different type falls back to an empty store object rather than
            // failing.
            detail = (if (record is HmCCollectCommStore) record else HmCCollectCommStore())
        } else {
            // "foodDrug" and "other" use the food endpoint; for example, typeCode "other" calls
            // getDetailFood with recordId and areaLayer passed through.
            if (typeCode == "foodDrug" || typeCode == "other") {
                detail = RetrofitManager.getApiService(CollectMainService::class.java)
                    .getDetailFood(typeCode, recordId, areaLayer).data()
            } else {
                detail = if (typeCode == "foodDrug") {
                    RetrofitManager.getApiService(CollectMainService::class.java)
                        .getDetailFood(typeCode, recordId, areaLayer).data()
                } else {
                    // Every remaining type code reaches this generic store endpoint.
                    RetrofitManager.getApiService(CollectMainService::class.java)
                        .getDetailStore(typeCode, recordId, areaLayer).data()
                }
            }
        }
    }
    return detail
}
