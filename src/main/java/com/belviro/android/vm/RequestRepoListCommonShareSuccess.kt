/*
 * Unwraps a response with data() and posts the result to the LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun listCommonShareSuccess(
    response: TinyApiResponse<*>,
    success: MutableLiveData<Any>
) {
    success.postValue(response.data())
}
