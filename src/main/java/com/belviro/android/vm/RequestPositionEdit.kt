/*
 * Suspending call passing positionId and name to RequestService.positionEdit, returning data() of
 * the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestPositionEdit(
    positionId: String,
    name: String
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .positionEdit(positionId, name).data()
