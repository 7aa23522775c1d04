/*
 * Hands the room error to observers through postValue from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun roomFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
