/*
 * Sends an alarm type and status update for an id and returns the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updateAlarmTypeBlock(id: String, type: Int, status: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java).updateAlarmType(id, type, status)
        .data()
