/*
 * Posts the fetched weather log list to the success LiveData, passing a null list through as-is.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.WeatherStationHistoryBean

import androidx.lifecycle.MutableLiveData

// 请求成功
fun RequestRepo.postEnviDeviceListWeatherLogSuccess(success : MutableLiveData<List<WeatherStationHistoryBean>>, t: List<WeatherStationHistoryBean>?) {
    success.postValue(t)
}
