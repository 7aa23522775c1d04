/*
 * Passes the id and offline-notice flag unchanged to the service's gatewayOfflineNotice call and
 * returns the string from data(), or null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.gatewayOfflineNotice(id:String,isOfflineNotice:Int): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java).gatewayOfflineNotice(id,isOfflineNotice).data()
}
