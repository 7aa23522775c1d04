package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchCustomLabels(): List<CustomLabel?>? {
    val iApiService: RequestService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    // A missing login user name is sent as an empty string, never null.
    return iApiService.getCustomLabels(
        NewApplication.instance.loginUserName ?: ""
    ).data()
}
