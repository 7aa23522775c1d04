/*
 * Suspends to fetch the devices associated with a point, returning the response's data() as an
 * untyped list.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.fetchAssociatedDevice(pointId: String): List<*>? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.getAssociatedDevice(pointId).data()
}
