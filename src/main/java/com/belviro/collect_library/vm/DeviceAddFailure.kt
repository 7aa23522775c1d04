/*
 * Posts the device-add exception, which may be null, to the fail LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceAddFailure(e: ApiException?, fail: MutableLiveData<ApiException?>) {
    fail.postValue(e)
}
