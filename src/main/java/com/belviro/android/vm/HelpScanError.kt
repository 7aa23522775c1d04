/*
 * Posts a scan failure through postValue; nothing in the body suspends, so the call returns at
 * once.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun helpScanError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
