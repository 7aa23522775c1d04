/*
 * Asks RequestService for the logType logs of deviceId and returns data() of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestListWeatherOrSoil12HLog(deviceId: String, logType: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .listWeatherOrSoil12HLog(deviceId, logType).data()
