/*
 * Fetches a community's app permission count through RequestService and returns the unwrapped
 * data, which may be null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun eventAppPermissionCount(communityId: String): com.belviro.android.news.entity.AppPermissionCountBean? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.getEventAppPermissionCount(communityId).data()
}
