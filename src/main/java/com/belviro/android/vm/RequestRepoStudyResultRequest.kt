/*
 * Suspends on RequestService.studyResult for keyId and returns its response unchanged.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestRepoStudyResultRequest(keyId: String): Any? {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).studyResult(keyId)
}
