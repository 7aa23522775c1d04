/*
 * Fetches statistics counts for the given code and userRoleCode through RequestService and returns
 * the unwrapped response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class GetStaticsCountBody(private val code: String, private val userRoleCode: String) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getStaticsCount(code, userRoleCode)
        .data()
}
