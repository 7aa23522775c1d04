/*
 * Sends id to helpCupboardUpdateDelete on RequestService and returns the response's data() value.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpCupboardUpdateDelete(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).helpCupboardUpdateDelete(id).data()
