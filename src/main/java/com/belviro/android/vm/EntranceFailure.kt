/*
 * Two helpers post an entrance ApiException to a failure LiveData in the same way.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * If two values are posted before the main thread runs, only the last reaches observers.
 */
internal fun postEntranceFailure(fail: MutableLiveData<ApiException>, e: ApiException) =
    fail.postValue(e)

internal fun entranceFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
