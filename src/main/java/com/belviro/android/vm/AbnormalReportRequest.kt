/*
 * Submits a manual abnormal report through RequestService and returns the untyped payload from
 * data().
 */
package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The areaLayer value is added to the query string, so 3 gives manualAdd?areaLayer=3.
 */
internal suspend fun abnormalReportRequest(body: ArParam): Any? =
    RetrofitBfManager.getApiService(RequestService::class.java).abnormalReport(
        "hmcscommonapp/except_recorder/manualAdd?areaLayer=" + body.areaLayer, body
    ).data()
