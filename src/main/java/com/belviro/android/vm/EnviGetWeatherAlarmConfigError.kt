/*
 * Posts the given ApiException to the error LiveData via postValue, callable off-main-thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun enviGetWeatherAlarmConfigError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
