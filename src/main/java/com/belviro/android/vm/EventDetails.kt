/*
 * Fetches one event's details by id through RequestService and returns the unwrapped data, which
 * may be null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun eventDetails(id: String): com.belviro.android.news.entity.CommunityWorkList? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.getEventDetails(id).data()
}
