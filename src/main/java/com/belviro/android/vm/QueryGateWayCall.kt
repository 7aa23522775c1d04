/*
 * Queries the gateway for the id given at construction and returns the result of data() on the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class QueryGateWayCall(private val id: String) {
    /**
     * The call suspends, so it must run inside a coroutine.
     */
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java).queryGateWay(id).data()
}
