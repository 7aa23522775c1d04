/*
 * Forwards a failed AI start to observers by posting its ApiException to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun aiStartFail(apiException: ApiException, liveData: MutableLiveData<ApiException>) {
    liveData.postValue(apiException)
}
