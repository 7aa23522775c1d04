/*
 * Builds a suspend callback that posts an ApiException to success when its errorCode is zero, and
 * to error otherwise.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun helpWdCompleteHandler(
    success: MutableLiveData<ApiException>,
    error: MutableLiveData<ApiException>
): suspend (ApiException) -> Unit = {
    if ((it.errorCode == 0 )) {
        success.postValue(it)

    } else {
        error.postValue(it)

    }

}
