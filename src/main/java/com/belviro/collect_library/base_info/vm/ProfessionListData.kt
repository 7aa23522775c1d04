/*
 * Fetches professionList for the isc argument through RequestService and returns its data().
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun professionListData(
    isc: Int
) = RetrofitManager.getApiService(RequestService::class.java)
    .professionList(isc)
    .data()
