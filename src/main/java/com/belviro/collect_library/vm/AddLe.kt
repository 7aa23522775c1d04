/*
 * Submits a new law-enforcement record to the clock-in service. The areaLayer query value is read
 * from CollectSdk.kqLayer each time it runs, and it returns the response's data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun addLe(
    targetUid: String,
    type: Int,
    certificateUrl: String,
    longitude: Double,
    latitude: Double,
    location: String,
) = RetrofitManager.getApiService(ClockInService::class.java)
    .addLe("hmcscommonapp/law_enforce/add?areaLayer=${CollectSdk.kqLayer}", targetUid, type, certificateUrl,
        longitude, latitude, location).data()
