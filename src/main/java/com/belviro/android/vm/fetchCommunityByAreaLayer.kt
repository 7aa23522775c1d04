/*
 * Requests the communities under an area layer from the shared RequestService and returns what the
 * response's data() call yields.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchCommunityByAreaLayer(areaLayer: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getCommunityByAreaLayer(areaLayer)
        .data()
