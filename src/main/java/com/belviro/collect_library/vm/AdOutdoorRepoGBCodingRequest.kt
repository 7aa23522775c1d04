/*
 * Suspends while requesting the GB coding for a kqLayer, returning the response data or null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun loadGBCoding(kqLayer: String): String? {
    return RetrofitManager.getApiService(AdOutdoorService::class.java).getGBCoding(kqLayer)
        .data()
}
