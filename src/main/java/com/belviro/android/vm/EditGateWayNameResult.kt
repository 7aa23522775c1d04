package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 修改网关名称
 * @param id String 网关id
 * @param name String 新名称
 * @return Any?
 */
suspend fun editGateWayNameResult(
    id: String, name: String
): Any? {

    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)

    // Callers get only the payload from data(), not the response wrapper.
    return apiService.editGateWayName(id, name).data()
}
