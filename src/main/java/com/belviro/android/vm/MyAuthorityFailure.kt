/*
 * Posts an ApiException to an error LiveData, delivered on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postMyAuthorityFailure(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
