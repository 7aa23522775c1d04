/*
 * Calls RequestService.doorListUser for deviceId and returns the response as is, without calling
 * data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestDoorListUser(deviceId :String): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java).doorListUser(deviceId)


}
