/*
 * Calls delCommonShare with the scheme id and user name, returning its response without
 * unwrapping.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestDelCommonShare(schemeId: String?, toUserName: String?): Any? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    return api.delCommonShare(schemeId, toUserName)
}
