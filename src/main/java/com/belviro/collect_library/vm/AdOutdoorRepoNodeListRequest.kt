/*
 * Fetches the NodeListDto for a userName and type; it suspends, so call it from a coroutine, and
 * the result may be null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.NodeListDto
import com.belviro.collect_library.http.RetrofitManager

suspend fun loadNodeList(userName: String, type: String): NodeListDto? {
    return RetrofitManager.getApiService(AdOutdoorService::class.java)
        .getNodeList(userName, type).data()
}
