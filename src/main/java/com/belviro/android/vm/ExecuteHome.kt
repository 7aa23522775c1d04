/*
 * Calls RequestService.executeHome for sceneId and returns the raw TinyApiResponse;
 * executeHomeSuccess unwraps it later.
 */
package com.belviro.android.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun executeHome(
    sceneId:String,
): TinyApiResponse<Any> =
    RetrofitBfManager.getApiService(RequestService::class.java).executeHome(sceneId)
