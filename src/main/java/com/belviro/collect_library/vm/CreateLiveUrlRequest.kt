/*
 * Requests a live URL and unwraps the returned ProtocolVo.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.ProtocolVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * srsNodeId may be null and is forwarded unchanged with protocol and kqLayer.
 */
suspend fun createLiveUrlRequest(srsNodeId: Int?, protocol: Int, kqLayer: String): ProtocolVo {
    val apiService = RetrofitManager.getApiService(AdOutdoorService::class.java)
    return apiService.getCreateLiveUrl(srsNodeId, protocol, kqLayer).data()
}
