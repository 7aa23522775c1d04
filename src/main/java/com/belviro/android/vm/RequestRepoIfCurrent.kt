/*
 * Calls ifCurrent with groupId, which may be null, and returns the Boolean data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestIfCurrent(groupId : String?): Boolean {
    return RetrofitBfManager.getApiService(RequestService::class.java).ifCurrent(groupId).data()
}
