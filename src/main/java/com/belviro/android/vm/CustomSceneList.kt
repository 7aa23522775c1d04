/*
 * Requests the custom scenes of one scheme and returns the unwrapped data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun customSceneList(schemeId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).customSceneList(schemeId).data()
