/*
 * Calls the deleteScheme endpoint and returns the whole response, leaving data() to
 * deleteSchemeSuccess.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun deleteSchemeRequest(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).deleteScheme(id)
