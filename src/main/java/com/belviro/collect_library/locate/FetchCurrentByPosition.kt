/*
 * Sends the five area strings plus longitude and latitude, as strings, to getCurrentByPosition in
 * that order and returns data() of the reply.
 */
package com.belviro.collect_library.locate

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchCurrentByPosition(
    provice: String,
    city: String,
    county: String,
    town: String,
    adCode: String,
    longitude: String,
    latitude: String
) = RetrofitManager.getApiService(SelectAddressService::class.java)
    .getCurrentByPosition(provice, city, county, town, adCode, longitude, latitude)
    .data()
