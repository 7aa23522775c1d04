/*
 * Fetches the regional collection record for a coordinate through the Retrofit service and unwraps
 * the response with data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.regionalCollection(longitude: Double, latitude: Double, kqLayer: String?): HmCFrVo {
    // CollectSdk.kqLayer goes first and the kqLayer parameter fourth. The last argument is 2 when
    // CollectSdk.mRole is "store_monitor" or "collect"; any other role, including null, sends 1.
    return RetrofitManager.getApiService(CollectMainService::class.java).getRegionalCollection(
        CollectSdk.kqLayer,
        longitude,
        latitude,
        kqLayer,
        if (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "collect") 2 else 1
    ).data()

}
