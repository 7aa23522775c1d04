/*
 * Sends an id and a temperature string through the RequestService Retrofit API and returns the
 * response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun deviceTemperatureControl(id: String, temperature: String): Any? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    return api.deviceTemperatureControl(id, temperature).data()
}
