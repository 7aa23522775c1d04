/*
 * Forwards an ApiException to the fail LiveData with postValue, which can be called from any
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal suspend fun controlInfoFail(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
