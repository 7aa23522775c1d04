/*
 * Calls robotAdd on RequestService with the receiver Int, deviceType and devid, then unwraps the
 * response with data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun Int.robotAdd(deviceType: Int, devid: String) = RetrofitBfManager.getApiService(RequestService::class.java).robotAdd(this, deviceType, devid).data()
