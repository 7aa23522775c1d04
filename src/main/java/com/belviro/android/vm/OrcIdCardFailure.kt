/*
 * Returns a suspend callback that posts each ApiException into fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun orcIdCardFailure(fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit = {
    fail.postValue(it)
}
