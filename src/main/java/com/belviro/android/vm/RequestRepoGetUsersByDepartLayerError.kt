/*
 * Posts the ApiException to the held LiveData; if several posts land before dispatch, observers
 * see only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class RequestRepoGetUsersByDepartLayerError(val error: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
