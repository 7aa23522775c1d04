/*
 * Suspends while calling listClaim on RequestService with the layer and coordinates, returning the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listClaimRequest(kqLayer: String, longitude: Double, latitude: Double) = RetrofitBfManager
    .getApiService(RequestService::class.java)
    .listClaim(kqLayer, longitude, latitude).data()
