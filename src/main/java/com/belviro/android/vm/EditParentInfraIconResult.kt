/*
 * Sends the device type through RequestService.editParentInfraIcon and returns the unwrapped
 * data() of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

//修改父级设备的图标类型
suspend fun editParentInfraIconResult(
    deviceType: String
): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)

    return apiService.editParentInfraIcon(

        deviceType
    ).data()
}
