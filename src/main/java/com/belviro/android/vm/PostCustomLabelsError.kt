/*
 * Posts the ApiException to the fail LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postCustomLabelsError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
