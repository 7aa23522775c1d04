/*
 * Suspending request for users of the given departLayer that returns the result of data() on the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class RequestRepoGetUsersByDepartLayerUser( val departLayer: String) {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getUsersByDepartLayerUser(departLayer, 0, 100).data()
}
