/*
 * Posts a scan lookup ApiException to the given error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postTsScanError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)

}
