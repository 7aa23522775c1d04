/*
 * Publishes the failure through postValue, so observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun helpOneKeyError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
