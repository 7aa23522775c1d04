/*
 * Suspends on siteTypeList for the given type and returns the response's data() result.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestSiteTypeList(type: Int) =
    RetrofitManager.getApiService(RequestService::class.java).siteTypeList(type).data()
