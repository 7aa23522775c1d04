/*
 * Hands a camera car delete failure to LiveData observers from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postCameraCarDeleteError(e: ApiException) {
    postValue(e)
}
