/*
 * Requests a community's consultation front list of the given type and returns what the response's
 * data() call yields.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The last two request arguments are always 1 and 2, so callers can't change them.
 */
internal suspend fun fetchConsultationFrontList(communityId: String, type: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java).getConsultationFrontList(communityId, type, 1, 2)
        .data()
