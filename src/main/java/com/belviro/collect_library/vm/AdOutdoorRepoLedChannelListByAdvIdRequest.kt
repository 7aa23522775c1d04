/*
 * Suspends while fetching the LED channels for an advId as an untyped list, or null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun loadLedChannelListByAdvId(advId: String): List<*>? {
    return RetrofitManager.getApiService(AdOutdoorService::class.java)
        .getLedChannelListByAdvId(advId).data()
}
