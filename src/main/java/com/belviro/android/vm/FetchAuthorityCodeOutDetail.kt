/*
 * Fetches one authority code out entry by id through RequestService, returning data() as a
 * nullable CardSelfListItem.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchAuthorityCodeOutDetail(id: String): CardSelfListItem? {
    val service = RetrofitBfManager.getApiService(RequestService::class.java)
    return service.getAuthorityCodeOutDetail(id).data()
}
