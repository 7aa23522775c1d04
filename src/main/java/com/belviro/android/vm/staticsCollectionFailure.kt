/*
 * Posts a statistics failure to the error LiveData, which queues it for delivery on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun staticsCollectionFailure(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
