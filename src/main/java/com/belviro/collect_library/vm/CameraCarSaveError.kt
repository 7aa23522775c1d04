/*
 * Hands a camera car save failure to LiveData observers from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postCameraCarSaveError(e: ApiException) {
    postValue(e)
}
