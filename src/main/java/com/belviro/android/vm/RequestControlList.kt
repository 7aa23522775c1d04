/*
 * Returns the controlList result for the device id as is, without calling data() as the other
 * request helpers do.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestControlList(deviceId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
    .controlList(deviceId)
