/*
 * Suspends until RequestService answers whether enterpriseUscc exists and returns data() as a
 * Boolean.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Must be called from a coroutine, and enterpriseUscc is passed through unchanged.
 */
internal suspend fun enterpriseUsccExistRequest(enterpriseUscc: String): Boolean =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .enterpriseUsccExist(enterpriseUscc)
        .data()
