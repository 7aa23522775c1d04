/*
 * Suspending call passing id and userType to helpGood; returns data() of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpGood(id: String, userType: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java).helpGood(id, userType).data()
