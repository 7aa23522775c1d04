/*
 * Sends one device ID to the bell endpoint and returns the service response without unwrapping it.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun bellRequest(deviceId: String)
= RetrofitBfManager.getApiService(RequestService::class.java).bell(deviceId)
