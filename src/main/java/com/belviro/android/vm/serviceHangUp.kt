/*
 * Asks the service to hang up the given id and returns the unwrapped string result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun serviceHangUp(id: String?): String {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .serviceHangUp(id)
        .data()
}
