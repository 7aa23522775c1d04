/*
 * Requests the scheme-group list for the logged-in user and returns the response data; a missing
 * login name is sent as an empty value.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchListSchemeGroup() = RetrofitBfManager.getApiService(RequestService::class.java)
    .getListSchemeGroup("hmcsDevice/v3/scheme/listSchemeGroup?loginUserName=" + (NewApplication.instance.loginUserName ?: "")).data()
