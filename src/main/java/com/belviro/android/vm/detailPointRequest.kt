/*
 * Fetches one point's details by id and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun detailPointRequest(pointId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).detailPoint(pointId).data()
