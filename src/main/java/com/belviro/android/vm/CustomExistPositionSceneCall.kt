/*
 * Calls customExistPositionScene with NewApplication.instance.loginUserName, read afresh on every
 * call, and returns data()'s result.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal class CustomExistPositionSceneCall {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java).customExistPositionScene(NewApplication.instance.loginUserName).data()
}
