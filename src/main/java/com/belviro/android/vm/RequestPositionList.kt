/*
 * Suspending call fetching positions for schemeId from RequestService.positionList, passing both
 * flags unchanged and returning data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestPositionList(
    schemeId: String,
    withDeviceCount: Boolean,
    withAll: Boolean
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .positionList(schemeId, withDeviceCount, withAll).data()
