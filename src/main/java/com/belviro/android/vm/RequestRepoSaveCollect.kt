/*
 * Suspends on the saveCollect service call for one id and returns its data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun saveCollect(id: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java).saveCollect(id).data()
