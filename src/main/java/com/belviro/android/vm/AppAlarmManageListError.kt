/*
 * Posts an alarm-list request failure, possibly null, to the error LiveData; postValue lets this
 * run from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun appAlarmManageListError(
    it: ApiException?,
    error: MutableLiveData<ApiException>,
) {
    error.postValue(it)
}
