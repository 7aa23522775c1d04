/*
 * Posts a compression upload failure to the given error LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun upMutableCompressFileError(error: MutableLiveData<ApiException>, exception: ApiException) {
    error.postValue(exception)
}
