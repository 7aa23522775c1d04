/*
 * Returns a suspend handler that posts each ApiException it receives into fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listTimerTaskFail(fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e: ApiException -> fail.postValue(e) }
