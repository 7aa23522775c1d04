/*
 * Posts the ApiException to fail; postValue can be called from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

suspend fun onListCommonError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
