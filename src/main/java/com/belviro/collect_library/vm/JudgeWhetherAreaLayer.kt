/*
 * Asks the collect service whether a latitude/longitude point falls in the given area layer,
 * returning the Boolean response data.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun judgeWhetherAreaLayer(
    areaLayer: String,
    latitude: Double,
    longitude: Double
): Boolean {
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .getJudgeWhetherAreaLayer(areaLayer, latitude, longitude).data()
}
