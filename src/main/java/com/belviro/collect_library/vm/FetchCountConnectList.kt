/*
 * Fetches connection counts for a collect type, enterprise and area layer from the collect API
 * service.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchCountConnectList(
    collectType: String,
    enterId: Int,
    areaLayer: String
) =
    RetrofitManager.getApiService(CollectMainService::class.java)
        .getCountConnectList(collectType, enterId, areaLayer)
        .data()
