/*
 * Resolves one outdoor-ad record from one of three sources: the local database in operation mode
 * 1, a record already held on CollectSdk, or the server detail endpoint by record id. Both the
 * held record and the server result then share the same post-processing.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil

internal suspend fun fetchDetailAd(typeCode: String, recordId: String?): HmCCollectAdOutdoor {
    val data = HmCCollectAdOutdoor()
    val detail: HmCCollectAdOutdoor
    // Operation 1 takes the record from the local database
    if (CollectSdk.mOperation == 1) {
        detail = (HmCCollectElderlyDbUtil.getCollectData(typeCode) as HmCCollectAdOutdoor)
    } else {
        val record = CollectSdk.recordDetail
        if (record != null) {
            // A held record of another type is replaced by an empty ad object instead of failing.
            detail = if (record is HmCCollectAdOutdoor) record else data
        } else {
            detail = RetrofitManager.getApiService(CollectMainService::class.java)
                .getDetailAdNew(recordId)
                .data()
        }
        // Only records that did not come from the database get dimension copied from latitude.
        detail.dimension = detail.latitude
    }
    // Runs for every source, lifting the enterprise's name to a top-level field.
    detail.enterpriseName = detail.enterpriseDto.name
    return detail
}
