/*
 * Suspends while the delete call for one id runs, then returns data() of its response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun deleteHdDetailRequest(id: String) =
    RetrofitManager.getApiService(CommonRequestService::class.java)
        .deleteHdDetail(id)
        .data()
