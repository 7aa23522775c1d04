/*
 * Passes the control id to deleteControl and returns the response as received.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestDeleteControl(controlId: String?): Any? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    return api.deleteControl(controlId)
}
