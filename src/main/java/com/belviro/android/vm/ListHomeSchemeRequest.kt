/*
 * Fetches the home scheme list as a raw TinyApiResponse with no arguments, and leaves the call to
 * data() to listHomeSchemeSuccess.
 */
package com.belviro.android.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.storemonitor.bean.IOTListDto

internal suspend fun listHomeSchemeRequest(): TinyApiResponse<List<IOTListDto>> {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).listHomeScheme()
}
