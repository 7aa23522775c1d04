/*
 * Suspends on getCurrentArea with the five string arguments, passed in the same order, and returns
 * data() of the reply.
 */
package com.belviro.collect_library.locate

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchCurrentArea(
    provice: String,
    city: String,
    county: String,
    town: String,
    adCode: String
) = RetrofitManager.getApiService(SelectAddressService::class.java)
    .getCurrentArea(provice, city, county, town, adCode)
    .data()
