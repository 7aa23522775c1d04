/*
 * Posts the ApiException to the held LiveData; postValue lets a background coroutine report the
 * failure.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class RequestRepoGetUsersByDepartLayerUserError(val error: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
