/*
 * Reports a serious-alarm deletion ApiException to observers through postValue, from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun deleteSeriousAlarmFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
