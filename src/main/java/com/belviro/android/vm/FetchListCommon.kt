/*
 * Requests the common list and returns the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchListCommon(): List<*> =
    RetrofitBfManager.getApiService(RequestService::class.java).getListCommon().data()
