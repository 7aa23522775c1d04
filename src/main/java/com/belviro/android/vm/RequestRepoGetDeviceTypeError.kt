/*
 * Hands an ApiException to the held LiveData through postValue, so it can be called off the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class RequestRepoGetDeviceTypeError(val error: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
