/*
 * Suspends on the roomlogOut service call for the given id and identity, returning its data()
 * result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun roomlogOut(id: String, identity: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).roomlogOut(id, identity).data()
