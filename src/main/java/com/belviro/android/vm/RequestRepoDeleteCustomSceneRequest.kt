/*
 * Deletes custom scenes by the given ids string and returns the response data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun deleteCustomScene(sceneIds: String): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .deleteCustomScene(sceneIds).data()
}
