/*
 * Suspends on a SelectAddressService lookup keyed by areaLayer and returns the data() of its
 * reply.
 */
package com.belviro.collect_library.locate

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchAddressList(areaLayer: String) =
    RetrofitManager.getApiService(SelectAddressService::class.java)
        .getAddressList(areaLayer)
        .data()
