/*
 * Fetches device info for the application's stored login user name and returns the response's
 * data.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * A null login user name is sent as an empty string.
 */
suspend fun deviceInfoRequest() = RetrofitBfManager.getApiService(RequestService::class.java)
.deviceInfo(NewApplication.instance.loginUserName ?: "").data()
