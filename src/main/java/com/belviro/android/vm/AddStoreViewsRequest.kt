/*
 * Suspends while calling the service's addStoreViews with the id, returning data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addStoreViewsRequest(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).addStoreViews(id).data()
