/*
 * Requests the stat record of one community from the shared RequestService and returns what the
 * response's data() call yields.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchCommunityStatVo(communityId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getCommunityStatVo(communityId)
        .data()
