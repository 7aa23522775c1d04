/*
 * Unwraps the response payload with data() and posts it, which may be null, to the untyped success
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

internal suspend fun controlListSuccess(
    response: TinyApiResponse<*>,
    success: MutableLiveData<Any>
) {
    val data: Any? = response.data()
    success.postValue(data)
}
