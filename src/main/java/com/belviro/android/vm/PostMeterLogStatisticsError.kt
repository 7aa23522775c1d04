/*
 * Posts the ApiException to the fail LiveData, and the main thread later delivers it to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal suspend fun postMeterLogStatisticsError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
