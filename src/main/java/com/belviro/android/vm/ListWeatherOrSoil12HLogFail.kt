/*
 * Returns a suspend handler that forwards each ApiException into error through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listWeatherOrSoil12HLogFail(error: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e: ApiException -> error.postValue(e) }
