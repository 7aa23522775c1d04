/*
 * Posts the detail-connections ApiException to fail and can be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postDetailConnectionsError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
