/*
 * Sends the reboot operation for the given device id and returns the response data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadDeviceOpsReboot(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).deviceOpsreboot(id).data()
