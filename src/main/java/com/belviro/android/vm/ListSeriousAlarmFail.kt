/*
 * Posts a failed request's ApiException to the failure LiveData, and postValue works off the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun listSeriousAlarmFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
