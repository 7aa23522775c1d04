/*
 * Sends a new device's fields to the add endpoint and returns the response's data.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Only the point id, type, code, name, photo, three measures and adding user name are sent; the
 * body's id is not.
 */
suspend fun deviceAddRequest(body: MonitorDeviceAddParam) = RetrofitBfManager.getApiService(RequestService::class.java)
.deviceAdd(
    body.pointId, body.deviceType, body.code, body.name, body.photo, body.levelMeasure, body.volumeMeasure, body.currentVelocityMeasure, body.addUserName
).data()
