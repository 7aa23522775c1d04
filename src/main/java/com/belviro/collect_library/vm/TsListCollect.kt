/*
 * Sends CollectSdk.kqLayer and the current coordinates to CollectMainService.tSListCollect, then
 * returns data() from the response; call it from a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun tSListCollect(
    curLongitude: Double,
    curDimension: Double,
) = RetrofitManager.getApiService(CollectMainService::class.java).tSListCollect(
        CollectSdk.kqLayer,
        curLongitude, curDimension
    ).data()
