/*
 * Suspends while RequestService fetches the detail tree bush for one record id, returning the
 * data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDetailTreeBush(recordId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getDetailTreeBush(recordId)
        .data()
