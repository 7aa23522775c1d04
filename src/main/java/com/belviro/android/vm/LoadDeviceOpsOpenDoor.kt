/*
 * Sends the open-door operation for the given id and device index and returns the response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadDeviceOpsOpenDoor(id: String, deviceIndex: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).deviceOpsOpenDoor(id, deviceIndex).data()
