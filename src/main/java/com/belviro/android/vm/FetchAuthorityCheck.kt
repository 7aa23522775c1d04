/*
 * Gets the authority check through the RequestService from RetrofitBfManager, returning its data()
 * result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchAuthorityCheck(): Any? {
    val service = RetrofitBfManager.getApiService(RequestService::class.java)
    return service.getAuthorityCheck().data()
}
