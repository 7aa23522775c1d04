/*
 * Posts the ApiException to the held LiveData; postValue may be called from any thread and
 * delivers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class RequestRepoGetVisitSelfCardAccessListError(val error: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException) {
        error.postValue(e)
    }
}
