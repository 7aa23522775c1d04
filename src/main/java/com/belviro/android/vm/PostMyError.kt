/*
 * Posts the ApiException to the fail LiveData so the error reaches observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal suspend fun postMyError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
