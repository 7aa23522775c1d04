/*
 * Sends an on/off update taken from a request object; a null onOff is sent as an empty string.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updataOnOffRequestBlock(id: String, request: OnOffRequest) =
    RetrofitBfManager.getApiService(RequestService::class.java).updataOnOff(
        id, request.onOff ?: ""
    ).data()
