/*
 * Calls updateEnable with sceneId and the enable flag through RequestService from
 * RetrofitBfManager, returning the result of data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class UpdateEnableRequest(private val sceneId: String, private val enable: Int): suspend () -> Any? {
    override suspend fun invoke() = RetrofitBfManager
        .getApiService(RequestService::class.java)
        .updateEnable(sceneId, enable).data()
}
