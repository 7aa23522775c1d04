/*
 * Forwards a failure of the permission-count request to observers via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun onAlarmAppPermissionCountError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
