/*
 * Suspends while fetching the community user list for one community ID and returns the response's
 * data().
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CommunityUserList
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDepartmentListForPage(
    communityId: String
): CommunityUserList? {
    val iApiService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    // The trailing 1, 0 and 200 are the same on every call.
    return iApiService.getDepartmentListForPage(
        communityId, 1, 0, 200
    ).data()
}
