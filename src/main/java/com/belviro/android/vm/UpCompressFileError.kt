/*
 * Posts the ApiException from a failed compressed-file upload to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun upCompressFileError(error: MutableLiveData<Any>, e: ApiException) {
    error.postValue(e)
}
