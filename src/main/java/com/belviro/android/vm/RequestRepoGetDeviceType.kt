/*
 * Suspending call that fetches device types from RequestService and returns the result of data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class RequestRepoGetDeviceType {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getdeviceType().data()
}
