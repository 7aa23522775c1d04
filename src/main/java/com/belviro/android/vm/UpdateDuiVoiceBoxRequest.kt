/*
 * On each call, fetches RequestService from RetrofitBfManager and sends id, name and positionId,
 * each possibly null, returning the result of data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class UpdateDuiVoiceBoxRequest(private val id: String?, private val name: String?, private val positionId: String?): suspend () -> Any? {
    override suspend fun invoke() = RetrofitBfManager
        .getApiService(RequestService::class.java)
        .updateDuiVoiceBox(id, name, positionId).data()
}
