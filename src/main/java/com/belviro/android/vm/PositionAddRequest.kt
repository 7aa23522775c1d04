/*
 * Suspends on RequestService.positionAdd with schemeId and name, and returns the String produced
 * by data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun positionAddRequest(
    schemeId: String,
    name: String,
): String {
    return RetrofitBfManager.getApiService(RequestService::class.java).positionAdd(schemeId, name)
        .data()
}
