/*
 * Posts an out-collection failure; observers receive it later on the main thread, not during this
 * call.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun staticOutCollectionFailure(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
