/*
 * Loads supervise areas for the given fatherLayer through RequestService and returns the unwrapped
 * response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class GetSuperviseAreaBody(private val fatherLayer: String) {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getSuperviseArea(fatherLayer)
        .data()
}
