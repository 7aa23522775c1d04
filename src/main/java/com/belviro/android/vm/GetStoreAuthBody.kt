/*
 * Requests store authorization through RequestService with no parameters and returns the unwrapped
 * response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class GetStoreAuthBody {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getStoreAuth()
        .data()
}
