/*
 * Deletes a device by id and returns the response data() as a String.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun deleteDevice(id: String): String {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .deleteDevice(id).data()
}
