/*
 * Asks the clock-in service for the clock status of a target. It sends the other party's and the
 * current coordinates separately, and returns data() as a RangeVo.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun checkClockState(
    targetUid: String,
    type: Int,
    otherLongitude: Double,
    otherLatitude: Double,
    curLongitude: Double,
    curLatitude: Double,
) = RetrofitManager.getApiService(ClockInService::class.java)
    .checkClockState("hmcscommonapp/clock/getClockStatus?areaLayer=${CollectSdk.kqLayer}", targetUid, type, otherLongitude,
        otherLatitude, curLongitude, curLatitude).data()
