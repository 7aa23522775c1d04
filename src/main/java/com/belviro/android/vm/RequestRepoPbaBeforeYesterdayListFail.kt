/*
 * Publishes a before-yesterday list failure through postValue; if several are posted before the
 * main thread runs, only the last is delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postPbaBeforeYesterdayFail(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
