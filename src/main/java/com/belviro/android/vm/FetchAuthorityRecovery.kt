package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Type 1 recovers the authority code, any other type cancels it.
 */
internal suspend fun fetchAuthorityRecovery(type: Int, id: String): Any? {
    // Only exactly 1 recovers; every other value, including 0, cancels.
    val uri =
        if (type == 1) "hmcsSelfCard/authorityCode/recovery" else "hmcsSelfCard/authorityCode/cancel"
    val service = RetrofitBfManager.getApiService(RequestService::class.java)
    return service.getAuthorityRecovery(uri, id).data()
}
