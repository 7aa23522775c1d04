/*
 * Returns a suspend handler that posts the ApiException of a failed call to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun liveConnectFail(fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e: ApiException -> fail.postValue(e) }
