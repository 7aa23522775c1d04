/*
 * Fetches control info by id through RetrofitBfManager's RequestService and returns the data()
 * payload of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestControlInfo(controlId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).controlInfo(controlId)
    .data()
