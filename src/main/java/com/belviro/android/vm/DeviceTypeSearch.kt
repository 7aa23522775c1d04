/*
 * Sends the search text through the RequestService Retrofit API and returns the response's data()
 * result as Any?.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun deviceTypeSearch(search: String): Any? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    return api.deviceTypeSearch(search).data()
}
