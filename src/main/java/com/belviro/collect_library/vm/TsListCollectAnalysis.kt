/*
 * Sends CollectSdk.kqLayer and the current coordinates to
 * CollectMainService.tSListCollectAnalysis, then returns data() from the response; call it from a
 * coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun tSListCollectAnalysis(
    curLongitude: Double,
    curDimension: Double,
) = RetrofitManager.getApiService(CollectMainService::class.java).tSListCollectAnalysis(
    CollectSdk.kqLayer,
    curLongitude, curDimension
).data()
