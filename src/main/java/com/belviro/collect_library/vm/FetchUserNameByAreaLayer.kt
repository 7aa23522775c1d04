/*
 * Requests the user-name bean for the layer in CollectSdk.kqLayer, which is read again on each
 * call. Unlike the branding and on/off requests, this one goes through RetrofitManager instead of
 * RetrofitBfManager.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AddDeviceGetUserNameBean
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchUserNameByAreaLayer(): AddDeviceGetUserNameBean? =
    RetrofitManager.getApiService(AdOutdoorService::class.java).getUserNameByAreaLayer(CollectSdk.kqLayer).data()
