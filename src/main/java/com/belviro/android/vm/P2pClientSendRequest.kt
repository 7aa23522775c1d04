/*
 * Defers p2pClientSend: each run of the returned lambda sends clientSendDto again and returns
 * data() as a String.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.ClientSendDto
import com.belviro.collect_library.http.RetrofitBfManager

internal fun p2pClientSendRequest(clientSendDto: ClientSendDto): suspend () -> String = {
    RetrofitBfManager.getApiService(RequestService::class.java)
        .p2pClientSend(clientSendDto).data()
}
