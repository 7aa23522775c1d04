/*
 * Posts a statistics request's ApiException to the failure LiveData; postValue also works from
 * background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceLogStatisticsFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
