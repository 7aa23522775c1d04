/*
 * Reports a scheme-deletion ApiException to observers through postValue, so any thread may call
 * it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun deleteSchemeFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
