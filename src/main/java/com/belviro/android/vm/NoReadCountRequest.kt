/*
 * Defers the noReadCount call: each run of the returned lambda queries RequestService and returns
 * data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal fun noReadCountRequest(userName: String?, schemeId: String): suspend () -> String = {
    RetrofitBfManager.getApiService(RequestService::class.java)
        .noReadCount(userName,schemeId).data()
}
