/*
 * Calls the addControl API, where device and icon ids may be null but position, name and control
 * type are required.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun addControlRequest(
    deviceId: Int?,
    iconId: Int?,
    positionId: Int,
    name: String,
    controlType: Int
)=(RetrofitBfManager.getApiService(RequestService::class.java).addControl(deviceId, iconId,positionId,name, controlType))
