/*
 * Suspends while requesting the scheme list, returning the result of data() on the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchSchemeList() =
    RetrofitBfManager.getApiService(RequestService::class.java).getSchemeList().data()
