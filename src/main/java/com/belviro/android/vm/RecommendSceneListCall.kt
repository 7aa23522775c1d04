/*
 * Fetches the recommended scenes for the scheme id given at construction and returns data() of the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class RecommendSceneListCall(private val schemeId: String) {
    suspend operator fun invoke() =
        RetrofitBfManager.getApiService(RequestService::class.java)
            .recommendSceneList(schemeId)
            .data()
}
