/*
 * Posts the given API exception to the failure LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun editSchemeFailure(fail: MutableLiveData<ApiException>, e: ApiException){
    fail.postValue(e)
}
