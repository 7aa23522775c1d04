/*
 * Publishes an ApiException to the failure LiveData with postValue, which may be called from
 * background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postDeviceListError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
