/*
 * Posts an upload failure to the given error LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun upFileError(error: MutableLiveData<ApiException>, exception: ApiException) {
    error.postValue(exception)
}
