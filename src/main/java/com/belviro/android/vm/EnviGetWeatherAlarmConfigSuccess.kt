/*
 * Posts the RadarEarlyWarningDto to the success LiveData; rapid posts before dispatch keep only
 * the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.RadarEarlyWarningDto

fun enviGetWeatherAlarmConfigSuccess(
    success: MutableLiveData<RadarEarlyWarningDto>,
    it: RadarEarlyWarningDto
) {
    success.postValue(it)
}
