/*
 * Forwards an air-conditioner info failure to observers through the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun onAirConditionerInfoError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
