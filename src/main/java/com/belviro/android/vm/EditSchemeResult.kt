package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 修改情景
 * @param id String id
 * @param name String 名称
 * @return Any?
 */
suspend fun editSchemeResult(
    id: String, name: String
): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)

    // No data() call here, so the caller receives the response itself.
    return apiService.editScheme(
        id, name
    )
}
