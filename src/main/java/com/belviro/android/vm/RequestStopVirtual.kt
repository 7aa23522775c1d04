/*
 * Suspends on the stopVirtual call with the token and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestStopVirtual(token: String) = RetrofitBfManager.getApiService(RequestService::class.java).stopVirtual(token).data()
