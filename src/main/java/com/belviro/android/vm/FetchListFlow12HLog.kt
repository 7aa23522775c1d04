package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * pointId is passed through unchanged; blank or empty ids are not rejected here.
 */
suspend fun fetchListFlow12HLog(pointId: String): List<*> =
    RetrofitBfManager.getApiService(RequestService::class.java).getListFlow12HLog(pointId).data()
