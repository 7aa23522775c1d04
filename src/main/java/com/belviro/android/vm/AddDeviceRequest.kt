/*
 * Passes the five device fields straight to addDevice and returns data(); deviceVersion and
 * colourType may be null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addDeviceRequest(deviceVersion: Int?,addTime:String,deviceType:Int,gatewayId:String,colourType:String?) =
    RetrofitBfManager.getApiService(RequestService::class.java).addDevice(deviceVersion,addTime,deviceType,gatewayId,colourType).data()
