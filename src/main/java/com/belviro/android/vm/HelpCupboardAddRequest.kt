/*
 * Suspends while it forwards scheme id, device type, code and name in that order to
 * helpCupboardAdd and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpCupboardAddRequest(
    schemeId: String,
    deviceType: String,
    code: String,
    name: String
) = RetrofitBfManager.getApiService(RequestService::class.java).helpCupboardAdd(schemeId, deviceType, code, name).data()
