/*
 * Suspends on RequestService.study with controlId and name, returning its response unchanged.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestRepoStudyRequest(controlId: String, name: String): Any? {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).study(controlId, name)
}
