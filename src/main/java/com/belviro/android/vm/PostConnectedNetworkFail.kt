/*
 * Posts the exception to the failure LiveData, and observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postConnectedNetworkFail(
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    fail.postValue(e)
}
