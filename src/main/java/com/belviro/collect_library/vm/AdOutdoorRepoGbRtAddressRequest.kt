/*
 * Fetches the GbRtAddress ProtocolVo for a protocol number and kqLayer.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.ProtocolVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * Must run inside a coroutine; the returned response data may be null.
 */
suspend fun loadGbRtAddress(protocol: Int, kqLayer: String): ProtocolVo? {
    return RetrofitManager.getApiService(AdOutdoorService::class.java)
        .getGbRtAddress(protocol, kqLayer).data()
}
