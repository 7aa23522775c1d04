/*
 * Suspends while it gets the request service from RetrofitBfManager, sends the hardware rank body
 * and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun hardwareRankRequest(requstBody: HardwareRankParam) = RetrofitBfManager.getApiService(
    RequestService::class.java
).hardwareRank(requstBody).data()
