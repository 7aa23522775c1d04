/*
 * Returns a suspend callback that posts each ApiException into fail, callable from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun noReadCountFailure(fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit = {
    fail.postValue(it)
}
