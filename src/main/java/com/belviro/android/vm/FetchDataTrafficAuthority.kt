/*
 * Suspends while fetching the logged-in user's data-traffic authority set and returns the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDataTrafficAuthority(): Set<String?>? {
    val iApiService: RequestService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    // With no login name set, an empty string is passed.
    return iApiService
        .getDataTrafficAuthority(NewApplication.instance.loginUserName ?: "")
        .data()
}
