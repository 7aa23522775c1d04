/*
 * Fetches one page of device log history, using the weather log request when type is 0 and the
 * soil log request for any other value, with the same paging and filter arguments in both cases.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.WeatherStationHistoryBean

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.enviDeviceListWeatherLog(type: Int, deviceId: String, beginDate: String?, endDate: String?, pageNum: Int, pageSize: Int, logType: String?): MutableList<WeatherStationHistoryBean>? = if (type == 0)
    RetrofitBfManager.getApiService(RequestService::class.java).enviDeviceListWeatherLog(deviceId,beginDate,endDate,pageNum,pageSize,logType).data() else
    RetrofitBfManager.getApiService(RequestService::class.java).enviDeviceListSoilLog(deviceId,beginDate,endDate,pageNum,pageSize,logType).data()
