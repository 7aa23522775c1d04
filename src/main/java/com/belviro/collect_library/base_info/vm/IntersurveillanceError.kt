/*
 * Posts a failed request's ApiException to an error LiveData; postValue makes it callable from a
 * background coroutine.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postIntersurveillanceError(error: MutableLiveData<ApiException>,e: ApiException){
    error.postValue(e)
}
