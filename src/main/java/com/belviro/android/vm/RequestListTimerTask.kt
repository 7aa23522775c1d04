/*
 * Calls listTimerTask on the RequestService from RetrofitBfManager and returns data() of the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestListTimerTask(deviceId: String) = RetrofitBfManager
    .getApiService(RequestService::class.java)
    .listTimerTask(deviceId).data()
