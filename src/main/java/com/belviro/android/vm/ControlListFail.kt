/*
 * Delivers the ApiException to observers of fail through postValue on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal suspend fun controlListFail(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
