/*
 * Resets the read count for the receiver string through RequestService's resetReadCount and
 * unwraps the response with data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun String.fetchResetReadCount() =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .resetReadCount(this)
        .data()
