/*
 * Sends loginUserName with the longitude and latitude fixed at construction to
 * customIsTriggerPositionScene, returning data()'s result; a new position needs a new instance.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal class CustomIsTriggerPositionSceneCall(private val longitude: Double, private val latitude: Double) {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java).customIsTriggerPositionScene(NewApplication.instance.loginUserName,longitude,latitude).data()
}
