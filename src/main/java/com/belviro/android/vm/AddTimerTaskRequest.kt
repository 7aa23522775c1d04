/*
 * Suspends while the service's addTimerTask call runs, then returns data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The four strings pass through unchanged, in this order.
 */
suspend fun addTimerTaskRequest(
    deviceId: String,
    taskType: String,
    timeOne: String,
    timeTwo: String
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .addTimerTask(deviceId, taskType, timeOne, timeTwo).data()
