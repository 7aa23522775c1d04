/*
 * Posts the open-door failure through postValue; if several posts arrive before observers run,
 * only the latest reaches them.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun helpOpenDoorError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
