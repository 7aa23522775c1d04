/*
 * Sends the light value for an id through RequestService.updateLight and returns that call's
 * response without unwrapping it.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class LightRequest(private val id: String, private val light: String) {

    suspend operator fun invoke() =
        RetrofitBfManager.getApiService(RequestService::class.java).updateLight(id, light)
}
