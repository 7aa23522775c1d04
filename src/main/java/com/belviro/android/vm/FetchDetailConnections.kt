/*
 * Suspends while fetching detail connections for an optional area layer and passes a null layer
 * through unchanged.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDetailConnections(areaLayer: String?): BigDetailConnections? {
    val iApiService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    // The 1 and 50 arguments are the same on every call, and data() of the response is returned.
    return iApiService.getDetailConnections(areaLayer, 1, 50).data()
}
