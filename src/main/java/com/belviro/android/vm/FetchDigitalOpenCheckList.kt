/*
 * Requests the digital open check list for the given areaLayer and returns the data() result of
 * the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDigitalOpenCheckList(areaLayer: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getDigitalOpenCheckList(areaLayer).data()
