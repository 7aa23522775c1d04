/*
 * Deletes a DuiVoiceBox by a nullable id and returns the response data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun deleteDuiVoiceBox(id: String?): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .deleteDuiVoiceBox(id).data()
}
