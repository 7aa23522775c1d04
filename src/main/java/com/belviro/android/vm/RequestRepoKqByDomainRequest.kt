/*
 * Suspends while calling kqByDomain on the RequestService Retrofit API and returns its data()
 * result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun kqByDomainRequest(domain: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).kqByDomain(domain).data()
