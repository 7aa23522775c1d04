/*
 * Suspending call that sends a colour-temperature value for the given id through RequestService.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updateColourTempeRequest(id: String, colorTemp: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).updateColourTempe(id, colorTemp)
