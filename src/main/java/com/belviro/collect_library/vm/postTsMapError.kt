/*
 * Posts a map request's ApiException to its error LiveData, from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postTsMapError(e: ApiException, specialMapError: MutableLiveData<ApiException>) {
    specialMapError.postValue(e)
}
