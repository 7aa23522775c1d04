/*
 * Sends id to helpCupboardUpdateDetail on RequestService, suspending, and returns the response's
 * data() value.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpCupboardUpdateDetail(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).helpCupboardUpdateDetail(id).data()
