/*
 * Suspends on the alterControl service call with a possibly null iconId, returning the response
 * without calling data() on it.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun alterControlRequest(
    controlId: String,
    iconId: Int?,
    positionId: String,
    name: String
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .alterControl(controlId, iconId, positionId, name)
