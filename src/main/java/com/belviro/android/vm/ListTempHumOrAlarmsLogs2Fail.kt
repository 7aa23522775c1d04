/*
 * Posts the ApiException from a failed log request to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun listTempHumOrAlarmsLogs2Fail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
