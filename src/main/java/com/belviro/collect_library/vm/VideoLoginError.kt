/*
 * Posts every video login ApiException to fail, with no special case for errorCode 0.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun videoLoginError(e: ApiException, fail: MutableLiveData<ApiException?>) {
    fail.postValue(e)
}
