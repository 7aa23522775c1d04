/*
 * Sends restockedNum together with the door direction through helpUpdateGood and returns whatever
 * data() yields, which may be null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpUpdateGoodRequest(userType: Int, id: String?, doorDirection: Int, restockedNum: Int): Any? {
    return RetrofitBfManager
        .getApiService(RequestService::class.java)
        .helpUpdateGood(userType, id, doorDirection, restockedNum)
        .data()
}
