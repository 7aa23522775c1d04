/*
 * Posts the saved alarm configuration to the success LiveData, passing a null result through
 * unchanged.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.RadarEarlyWarningDto

// 请求成功
fun RequestRepo.postEnviEditWeatherAlarmConfigSuccess(success: MutableLiveData<RadarEarlyWarningDto>, t: RadarEarlyWarningDto?) {
    success.postValue(t)
}
