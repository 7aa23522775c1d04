package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * Region of a point in the current area layer. Collector roles ask with type 1, all others with 0.
 */
suspend fun getRegionNameRequest(longitude: Double, latitude: Double): HmCRegionVo =
    RetrofitManager.getApiService(CollectMainService::class.java).getRegionName(
        CollectSdk.kqLayer, longitude, latitude,
        if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") 1 else 0
    ).data()
