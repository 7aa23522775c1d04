/*
 * Posts the ApiException from a failed serious-alarm call to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addSeriousAlarmFail(fail: MutableLiveData<ApiException>, it: ApiException) {
    fail.postValue(it)
}
