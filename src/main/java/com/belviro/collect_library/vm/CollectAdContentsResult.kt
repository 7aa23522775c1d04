/*
 * Posts the exception to successData when its errorCode is 0 and to failData otherwise.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun collectAdContentsResult(
    e: ApiException?,
    successData: MutableLiveData<ApiException?>,
    failData: MutableLiveData<ApiException?>
) {
    // A null e throws NullPointerException here, so neither LiveData gets a value.
    if (e!!.errorCode == 0) {
        successData.postValue(e)
    } else {
        failData.postValue(e)
    }
}
