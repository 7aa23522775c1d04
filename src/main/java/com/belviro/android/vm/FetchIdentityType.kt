/*
 * Suspends on a RequestService call for the given communityId, which may be null, and returns the
 * reply's data().
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchIdentityType(communityId: String?): CommunityScreensBean =
    RetrofitBfManager.getApiService(RequestService::class.java).getIdentityType(communityId).data()
