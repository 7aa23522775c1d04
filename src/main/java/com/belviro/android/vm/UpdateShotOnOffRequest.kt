/*
 * Suspends while the onOff state of value is sent for deviceId through updateShotOnOff, then
 * returns data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * A null onOff is sent as an empty string, not as null.
 */
suspend fun updateShotOnOffRequest(deviceId: String, value: OnOffRequest) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .updateShotOnOff(deviceId, value.onOff ?: "").data()
