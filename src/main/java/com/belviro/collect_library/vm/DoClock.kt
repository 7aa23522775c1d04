/*
 * Records a clock action for a target through the clock-in service. It sends the device's
 * coordinates and location text along with the other party's coordinates. The areaLayer value is
 * read from CollectSdk.kqLayer on each call.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun doClock(
    targetUid: String,
    type: Int,
    longitude: Double,
    latitude: Double,
    clockLocation: String,
    otherLongitude: Double,
    otherLatitude: Double,
) = RetrofitManager.getApiService(ClockInService::class.java)
    .doClock("hmcscommonapp/clock/doClock?areaLayer=${CollectSdk.kqLayer}", targetUid, type, longitude, latitude,
        clockLocation, otherLongitude, otherLatitude).data()
