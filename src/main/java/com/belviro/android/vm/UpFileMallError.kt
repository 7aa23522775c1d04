/*
 * Posts a mall upload failure into the given error LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun upFileMallError(error: MutableLiveData<ApiException>, exception: ApiException) {
    error.postValue(exception)
}
