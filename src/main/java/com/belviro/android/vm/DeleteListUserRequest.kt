/*
 * Runs the deleteListUser call with a scheme id and user name, returning the data payload.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Focused helper for [RequestRepo.deleteListUser] (network call).
 */
internal class DeleteListUserRequest(private val schemeId: String?, private val userName: String?) {

    /**
     * Null arguments are passed on unchanged.
     */
    suspend fun execute(): Any? =
        RetrofitBfManager.getApiService(RequestService::class.java).deleteListUser(schemeId, userName).data()
}
