/*
 * Submits an ad collection record by passing each CollectAdParam field to the service and returns
 * the response payload as a nullable string.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.CollectAdParam
import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.collectAdCall(adParam: CollectAdParam): String? {
    val collectAd = RetrofitManager.getApiService(CollectMainService::class.java)
        .collectAd(
            adParam.areaLayer,
            adParam.mtPid,
            adParam.userName,
            adParam.jsonString,
            adParam.type,
            adParam.normal,
            adParam.unNormalReason,
            adParam.areaCode,
        ).data()

    return collectAd
}
