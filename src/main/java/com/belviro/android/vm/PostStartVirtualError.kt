/*
 * Publishes the start-virtual ApiException on the given error LiveData, from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postStartVirtualError(e: ApiException, error: MutableLiveData<Any>) {
    error.postValue(e)
}
