/*
 * Builds a suspend callback that posts every ApiException it receives to error, whatever its
 * errorCode.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun helpWdErrorHandler(error: MutableLiveData<ApiException>): suspend (ApiException) -> Unit = {

    error.postValue(it)

}
