/*
 * Sends id and onOff to updataOnOff through the RetrofitBfManager AdOutdoorService and returns
 * data() of the response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchOnOffUpdate(id: String, onOff: String): Any? =
    RetrofitBfManager.getApiService(AdOutdoorService::class.java).updataOnOff(id, onOff).data()
