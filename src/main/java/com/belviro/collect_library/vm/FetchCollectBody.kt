/*
 * Passes the request body to the service's collect call and returns the data() of its reply.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import okhttp3.RequestBody

suspend fun fetchCollectBody(body: RequestBody) =
    RetrofitManager.getApiService(
        CollectMainService::class.java).collect(body).data()
