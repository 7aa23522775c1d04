/*
 * Posts the device-type-list exception, which may be null, to fail.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceTypeListFailure(e: ApiException?, fail: MutableLiveData<ApiException?>) {
    fail.postValue(e)
}
