/*
 * Calls delShare with device id, user name and super type, returning the response as received.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestDelShare(deviceId: String?, toUserName: String?, deviceSuperType: Int): Any? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    return api.delShare(deviceId, toUserName, deviceSuperType)
}
