package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

// 请求成功
fun ICBaseViewModel.postEnviDeviceListWeatherLogSuccess(success : MutableLiveData<List<EnviGetWeatherLogDto>>, t: List<EnviGetWeatherLogDto>?) {
    // postValue works off the main thread, and a null list is posted unchanged.
    success.postValue(t)
}
