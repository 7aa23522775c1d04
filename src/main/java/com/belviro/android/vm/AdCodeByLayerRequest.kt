/*
 * Suspending call that fetches the adCode for a layer string through RequestService and unwraps
 * the response with data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun adCodeByLayerRequest(kqLayer: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getAdCodeByLayer(kqLayer).data()
