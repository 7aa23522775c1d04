/*
 * Returns the raw listCommonShare response without calling data(), leaving unwrapping to the
 * caller.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listCommonShareRequest(schemeId: String) = RetrofitBfManager
    .getApiService(RequestService::class.java).listCommonShare(schemeId)
