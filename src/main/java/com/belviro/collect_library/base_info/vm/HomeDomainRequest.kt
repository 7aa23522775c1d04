/*
 * Requests the home domain for an area layer, with the first argument fixed at "1", and returns
 * data() of the response.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun homeDomainRequest(areaLayer: String) = RetrofitManager.getApiService(RequestService::class.java).getHomeDomain("1", areaLayer)
        .data()
