/*
 * Deletes a camera user by id and returns the untyped result of data(); being suspending, it must
 * run inside a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend inline fun fetchDeleteCameraUser(id: String): Any? {
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .mDeleteCameraUser(id).data()
}
