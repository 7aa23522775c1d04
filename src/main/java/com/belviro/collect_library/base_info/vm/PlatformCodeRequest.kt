/*
 * Requests the platform code by a fixed relative path whose areaLayer query is read from
 * CollectSdk.kqLayer on each call, returning the unwrapped data.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

suspend fun requestPlatformCode() =
    RetrofitManager.getApiService(RequestService::class.java)
        .getPlatformCode("hmcsEnterprise/v3/platform/getPlatformCode?areaLayer=${CollectSdk.kqLayer}")
        .data()
