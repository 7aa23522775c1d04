/*
 * Posts e to fail; if several posts come before delivery, only the last reaches observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceListNoToastFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
