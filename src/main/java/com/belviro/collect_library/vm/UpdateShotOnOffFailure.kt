/*
 * Posts this ApiException, unchanged, to the failure LiveData for the updateShotOnOff call.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun ApiException.postUpdateShotOnOffFailure(fail: MutableLiveData<ApiException>) {
    fail.postValue(this)
}
