/*
 * Sends the one-key request through the RequestService from RetrofitBfManager and returns whatever
 * data() yields, possibly null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpOneKeyRequest(
    userType: Int,
    id: String?,
    doorDirection: Int
): Any? {
    return RetrofitBfManager
        .getApiService(RequestService::class.java)
        .helpOneKey(userType, id, doorDirection)
        .data()
}
