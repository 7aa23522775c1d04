/*
 * Suspending request for the device list, filtered by area layer, user name and search string,
 * returning the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun adDeviceListRequest(areaLayer: String, userName: String, searchStr: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getAdDeviceList(areaLayer, userName, searchStr).data()
