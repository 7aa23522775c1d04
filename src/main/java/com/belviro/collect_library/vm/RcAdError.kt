/*
 * Sorts an rcAd ApiException: errorCode 0 posts the exception itself to success; any other code
 * posts it to fail.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun rcAdError(
    e: ApiException,
    success: MutableLiveData<Any?>,
    fail: MutableLiveData<ApiException?>
) {
    if (e.errorCode == 0) {
        success.postValue(e)
    } else {
        fail.postValue(e)
    }
}
