/*
 * Fetches one month's clock records for a target. The month string is sent to the service as
 * given, and the function returns data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun getRecorder(
    targetUid: String,
    type: Int,
    month: String,
) = RetrofitManager.getApiService(ClockInService::class.java)
    .getRecorder("hmcscommonapp/clock/getMothRecorder?areaLayer=${CollectSdk.kqLayer}", targetUid, type, month).data()
