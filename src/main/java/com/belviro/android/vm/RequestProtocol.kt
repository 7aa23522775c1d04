/*
 * Suspending call passing protocol and kqLayer to RequestService.protocol, returning the
 * response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestProtocol(
    protocol: String,
    kqLayer: String
) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .protocol(protocol, kqLayer)
        .data()
