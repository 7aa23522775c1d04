/*
 * Fetches fileList for id and userName and returns the List<Any> from data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fileList(
    id: String,
    userName: String,
): List<Any> =
    RetrofitBfManager.getApiService(RequestService::class.java).fileList(id, userName).data()
