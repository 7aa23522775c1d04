/*
 * Suspends while requesting the logged-in user's custom labels from RequestService and returns the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.news.entity.LabelData

suspend fun fetchCustomLabels(): List<LabelData>? {
    val iApiService: RequestService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    // A null login name is sent as an empty string.
    return iApiService.getCustomLabels(
        NewApplication.instance.loginUserName ?: ""
    ).data()
}
