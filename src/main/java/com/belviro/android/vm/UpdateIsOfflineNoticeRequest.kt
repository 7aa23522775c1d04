/*
 * Calls updateIsOfflineNotice with the id and the notice flag through RequestService from
 * RetrofitBfManager, returning the result of data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class UpdateIsOfflineNoticeRequest(private val id: String, private val isOfflineNotice: Int): suspend () -> Any? {
    override suspend fun invoke() = RetrofitBfManager
        .getApiService(RequestService::class.java)
        .updateIsOfflineNotice(id, isOfflineNotice).data()
}
