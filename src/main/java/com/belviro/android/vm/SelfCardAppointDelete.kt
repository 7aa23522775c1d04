/*
 * Suspends while requesting deletion by id, returning the result of data() on the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun selfCardAppointDelete(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getSelfCardAppointDelete(id).data()
