/*
 * Files a manual exception report with a proof URL and a description for a target. It routes
 * through the same clock-in service and areaLayer query, and returns data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun errorReport(
    targetUid: String,
    type: Int,
    proofUrl: String,
    introduce: String,
) = RetrofitManager.getApiService(ClockInService::class.java)
    .errorReport("hmcscommonapp/except_recorder/manualAdd?areaLayer=${CollectSdk.kqLayer}", targetUid, type, proofUrl,
        introduce).data()
