/*
 * Runs the key deletion call for one key id.
 */
package com.belviro.android.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Focused helper for [RequestRepo.deleteKey] (network call).
 */
internal class DeleteKeyRequest(private val keyId: String?) {

    /**
     * Returns the whole response, not its data; DeleteKeySuccess unwraps it.
     */
    suspend fun execute(): TinyApiResponse<*> =
        RetrofitBfManager.getApiService(RequestService::class.java).deleteKey(keyId)
}
