/*
 * Ends the live session for the given string, always passing "0" as the second argument; a null
 * response gives null instead of calling data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun appEndLiveRequest(it: String): String? =
    RetrofitBfManager.getApiService(RequestService::class.java).appEndLive(it, "0")?.data()
