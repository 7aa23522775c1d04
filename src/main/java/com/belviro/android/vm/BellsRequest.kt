/*
 * Sends a list of device IDs to the bells endpoint in one call.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun bellsRequest(deviceIds: List<String>)
= RetrofitBfManager.getApiService(RequestService::class.java).bells(deviceIds)
