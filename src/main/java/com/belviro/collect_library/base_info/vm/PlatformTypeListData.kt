/*
 * Fetches platformTypeList through RequestService and returns the data() of its response.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun platformTypeListData() = RetrofitManager.getApiService(RequestService::class.java)
    .platformTypeList()
    .data()
