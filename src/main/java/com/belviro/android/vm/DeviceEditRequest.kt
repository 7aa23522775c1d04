/*
 * Sends edited device fields to the edit endpoint, reusing the add parameter type.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Only the id, name, photo and the three measures are sent; point, type, code and user name are
 * left out.
 */
suspend fun deviceEditRequest(body: MonitorDeviceAddParam) = RetrofitBfManager.getApiService(RequestService::class.java)
    .deviceEdit(
        body.id, body.name, body.photo, body.levelMeasure, body.volumeMeasure, body.currentVelocityMeasure
    ).data()
