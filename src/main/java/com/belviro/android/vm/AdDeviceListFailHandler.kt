/*
 * Returns an OnFail callback that posts each ApiException it receives to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun adDeviceListFailHandler(error: MutableLiveData<ApiException>): OnFail {
    return func@{
        error.postValue(it)
    }
}
