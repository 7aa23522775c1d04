/*
 * Suspends on the startVirtual call with the words string and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestStartVirtual(words: String) = RetrofitBfManager.getApiService(RequestService::class.java).startVirtual(words).data()
