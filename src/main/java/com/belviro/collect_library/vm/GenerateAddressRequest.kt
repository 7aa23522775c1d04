/*
 * Asks the server to generate an address string, sending no parameters.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun generateAddressRequest(): String {
    val apiService = RetrofitManager.getApiService(AdOutdoorService::class.java)
    return apiService.generateAddress().data()
}
