/*
 * Passes a device type search error unchanged into the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

suspend fun deviceTypeSearchFail(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)

}
