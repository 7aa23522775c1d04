/*
 * Runs the gateway deletion call for one id and returns its data payload.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Focused helper for [RequestRepo.deleteGateWay] (network call).
 */
internal class DeleteGateWayRequest(private val id: String?) {

    /**
     * A null id is passed on unchanged.
     */
    suspend fun execute(): Any? =
        RetrofitBfManager.getApiService(RequestService::class.java).deleteGateWay(id).data()
}
