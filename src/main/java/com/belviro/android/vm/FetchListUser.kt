/*
 * Fetches the users of one scheme id and returns the response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchListUser(schemeId: String?) =
    RetrofitBfManager.getApiService(RequestService::class.java).getListUser(schemeId).data()
