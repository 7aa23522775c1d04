/*
 * Sends a device id and colour string to the addCustomColour API and returns the raw response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun addCustomColourRequest(deviceId: String, colour: String)=(RetrofitBfManager.getApiService(RequestService::class.java).addCustomColour(deviceId,colour))
