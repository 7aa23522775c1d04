/*
 * Sends only a numeric longitude and latitude to getCurrentOnlyByPosition and returns data() of
 * the reply.
 */
package com.belviro.collect_library.locate

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchCurrentOnlyByPosition(longitude: Double, latitude: Double) =
    RetrofitManager.getApiService(SelectAddressService::class.java)
        .getCurrentOnlyByPosition(longitude, latitude)
        .data()
