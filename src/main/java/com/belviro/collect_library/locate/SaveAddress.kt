/*
 * Suspends on saveAddress with the layer, coordinate string and integer type, returning data() of
 * the reply.
 */
package com.belviro.collect_library.locate

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun saveAddress(kqLayer: String, coordinate: String, type: Int) =
    RetrofitManager.getApiService(SelectAddressService::class.java)
        .saveAddress(kqLayer, coordinate, type)
        .data()
