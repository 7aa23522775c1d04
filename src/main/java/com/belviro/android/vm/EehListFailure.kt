/*
 * Posts an ApiException to a failure LiveData; postValue allows background-thread callers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postEehListFailure(
    failure: MutableLiveData<ApiException>,
    e: ApiException
) {
    failure.postValue(e)
}
