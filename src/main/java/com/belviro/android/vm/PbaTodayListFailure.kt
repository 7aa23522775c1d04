/*
 * Posts the ApiException to the error LiveData; postValue accepts calls from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun pbaTodayListFailure(
    error: MutableLiveData<ApiException>,
    e: ApiException,
) {
    error.postValue(e)
}
