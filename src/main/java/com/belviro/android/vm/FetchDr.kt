package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDr(drParam: DrParam) = RetrofitBfManager.getApiService(RequestService::class.java).run {
    // No id yet means a new report; otherwise the existing report is updated
    val requestUrl = when (drParam.id.isNullOrEmpty()) {
        // Only new reports put the login user name into the query string.
        true -> "hmcsRiverMonitor/alarm/disasterReporting?loginUserName=${drParam.userName}"
        false -> "hmcsRiverMonitor/alarm/updateReporting"
    }

    // Both paths send the same drParam; only the URL differs.
    getDr(requestUrl, drParam)
}.data()
