/*
 * Builds a deferred suspend search call whose endpoint is chosen by type when the call is invoked.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.http.RetrofitManager

internal fun searchDaRequest(
    type: Int,
    searchStr: String,
    curLongitude: Double,
    curDimension: Double
): suspend () -> List<HmMultiItemEntity>? = {
    if (type == 1) {
        RetrofitManager.getApiService(CollectMainService::class.java)
            .foodSearch(searchStr,curLongitude,curDimension,CollectSdk.kqLayer)
            .data()
    } else {
        RetrofitManager.getApiService(CollectMainService::class.java).outdoorSearch().data()
    }
}
